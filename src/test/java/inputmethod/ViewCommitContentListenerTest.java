/*
 * Checks that ViewCommitContentListener turns an input-method content commit into a ContentInfo
 * delivered to the view's receive-content listener. holder puts a stub in the private URI token of
 * an InputContentInfo; the stub counts take calls and can throw. receive installs a listener that
 * records the payload and the take count at delivery time, and that either consumes the payload or
 * returns it.
 */
package inputmethod;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import com.android.internal.inputmethod.IInputContentUriToken;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCommitContentListenerTest
{
    final View view=new View(RuntimeEnvironment.getApplication());
    final ViewCommitContentListener listener=new ViewCommitContentListener(view);
    /**
     * uri is the committed content and link the optional link URI; both should reach the payload
     * unchanged.
     */
    final Uri uri=Uri.parse("content://a/1"), link=Uri.parse("https://b/1");
    ContentInfo seen;
    int takes, takesSeen;

    InputContentInfoHolder holder(boolean fail) throws Exception
    {
        InputContentInfo info=new InputContentInfo(uri, new ClipDescription("x", new String[]{"image/png"}), link);
        // Reflection reaches the private token field so that permission requests can be counted
        // without a real input method service.
        Field f=InputContentInfo.class.getDeclaredField("mUriToken");
        f.setAccessible(true);
        f.set(info, new IInputContentUriToken.Default()
        {
            @Override
            public void take() throws RemoteException
            {
                takes++;
                if(fail)
                    throw new RemoteException();
            }
        });
        return new InputContentInfoHolder(info);
    }

    void receive(boolean take)
    {
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, p) -> {
            seen=p;
            // Copying takes at delivery time shows whether the permission was requested before the
            // payload reached the view.
            takesSeen=takes;
            // Returning null consumes everything, which onCommitContent reports as true; returning
            // the payload leaves it unconsumed and yields false.
            return take? null: p;
        });
    }

    @Test
    public void deliversContentAndReportsWhetherTaken() throws Exception
    {
        receive(true);
        assertTrue(listener.onCommitContent(holder(false), 0, null));
        assertEquals(uri, seen.getClip().getItemAt(0).getUri());
        assertEquals(link, seen.getLinkUri());
        // With flag 0 no permission is requested.
        assertEquals(0, takes);
        receive(false);
        assertFalse(listener.onCommitContent(holder(false), 0, null));
    }

    @Test
    public void flag1AsksPermissionFirstAndPassesInfo() throws Exception
    {
        receive(true);
        Bundle args=new Bundle();
        args.putString("k", "v");
        InputContentInfoHolder h=holder(false);
        assertTrue(listener.onCommitContent(h, 1, args));
        assertEquals(1, takesSeen);
        // The original InputContentInfo travels in the extras under the androidx key, next to the
        // caller's own extras.
        assertSame(h.impl.getInputContentInfo(), seen.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals("v", seen.getExtras().getString("k"));
        // The caller's bundle still holds only its one entry, so nothing was added into it.
        assertEquals(1, args.size());
    }

    @Test
    public void failingPermissionRequestDeliversNothing() throws Exception
    {
        receive(true);
        // When take throws, the call returns false and the view's listener is never invoked.
        assertFalse(listener.onCommitContent(holder(true), 1, null));
        assertEquals(1, takes);
        assertNull(seen);
    }
}
