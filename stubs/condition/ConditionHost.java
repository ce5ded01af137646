// Stand-in for the host of a condition that a Boolean function is adapted to.
package condition;

public final class ConditionHost {
    public interface Condition {
        boolean isMet();
    }
}
