// Stands for androidx.core's ViewCompat.performReceiveContent.
package viewcontent;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelper
{
    // Below API 31 the view has no receive-content handling and gives everything back.
    public static ContentPayload performReceiveContent(View view, ContentPayload payload)
    {
        if(Build.VERSION.SDK_INT<31)
            return payload;
        ContentInfo rest=view.performReceiveContent(payload.info);
        if(rest==null)
            return null;
        ContentPayload p=new ContentPayload();
        p.info=rest;
        return p;
    }
}
