package inputmethod;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import viewcontent.ContentPayload;
import viewcontent.ViewHelper;

/**
 * Passes content committed by an IME to the view's receive-content handling.
 */
public final class ViewCommitContentListener implements CommitContentListener
{
    public final View view;

    public ViewCommitContentListener(View view)
    {
        this.view=view;
    }


    @Override
    public final boolean onCommitContent(InputContentInfoHolder contentInfo, int flags, Bundle args)
    {
        // bit 1: the IME asks for a read permission on the content URI
        if(Build.VERSION.SDK_INT>=25 && (flags & 1)!=0)
        {
            try
            {
                contentInfo.impl.requestPermission();
            }
            catch(Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, nothing is delivered and the IME is told false.
                return false;
            }

            InputContentInfo info=(InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The bundle is copied so the caller's args stay unchanged, and null becomes an empty
            // bundle.
            args=(args==null)? new Bundle(): new Bundle(args);
            args.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData cd=new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentPayload.Builder b;

        // The platform builder is used from API 31 and the compat builder below that.
        if(Build.VERSION.SDK_INT>=31)
            b=new ContentPayload.PlatformBuilder(cd, 2);
        else
            b=new ContentPayload.CompatBuilder(cd, 2);

        b.setLinkUri(contentInfo.impl.getLinkUri());
        b.setExtras(args);
        ContentPayload payload=b.build();

        // Success is reported only when performReceiveContent returns null.
        return ViewHelper.performReceiveContent(view, payload)==null;
    }
}
