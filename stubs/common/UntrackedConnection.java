// Stand-in for Google Play services' service connection that the connection tracker leaves
// untracked.
package common;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
