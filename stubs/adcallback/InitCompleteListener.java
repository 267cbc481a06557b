// Stand-in for the ad service's initialization callback.
package adcallback;

public interface InitCompleteListener {
    void onInitialized();
}
