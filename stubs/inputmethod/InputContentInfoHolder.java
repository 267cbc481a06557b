// Stands for androidx.core's InputContentInfoCompat (its impl over the platform's InputContentInfo).
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder
{
    public final Impl impl;

    public InputContentInfoHolder(InputContentInfo info)
    {
        impl=new Impl(info);
    }

    /**
     * Only the platform-backed impl; androidx adds a pre-API-25 fallback and releasePermission.
     */
    public static final class Impl
    {
        final InputContentInfo info;

        Impl(InputContentInfo info)
        {
            this.info=info;
        }

        public void requestPermission()
        {
            info.requestPermission();
        }

        public Object getInputContentInfo()
        {
            return info;
        }

        public ClipDescription getDescription()
        {
            return info.getDescription();
        }

        public Uri getContentUri()
        {
            return info.getContentUri();
        }

        public Uri getLinkUri()
        {
            return info.getLinkUri();
        }
    }
}
