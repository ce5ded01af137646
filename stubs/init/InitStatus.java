// Stand-in for the Google Mobile Ads SDK's initialization status.
package init;

public final class InitStatus {
}
