// Stands for androidx.core's InputConnectionCompat.OnCommitContentListener.
package inputmethod;

import android.os.Bundle;

public interface CommitContentListener
{
    boolean onCommitContent(InputContentInfoHolder contentInfo, int flags, Bundle args);
}
