package android.support.v4.media;

/**
 * The Cancel action of PairToggleListener's unpair dialog, the same as a_2's.
 */
public final class d_2 extends a_2 {
    public static final d_2 a = new d_2();
}
