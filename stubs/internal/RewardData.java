// Stand-in for the Google Mobile Ads SDK's reward item.
package internal;

public final class RewardData {
}
