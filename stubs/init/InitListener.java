// Stand-in for the Google Mobile Ads SDK's initialization listener.
package init;

public interface InitListener {
    void onInitialized(InitStatus status);
}
