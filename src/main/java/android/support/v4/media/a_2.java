package android.support.v4.media;

/**
 * PairToggleListener's Cancel action: dismisses the dialog it is given.
 */
public class a_2 implements u5.c_2.a_2 {
    public static final a_2 a = new a_2();

    @Override
    public final void a(v5.a_2 dialog) {
        ((u5.c_2) dialog).a();
    }
}
