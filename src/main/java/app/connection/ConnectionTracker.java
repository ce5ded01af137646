/*
 * A single process-wide instance binds and unbinds service connections, recording bound ones in a
 * concurrent map so unbind can pass the recorded object to unbindService. bind refuses targets
 * whose package is flagged stopped and binds zzs connections without recording them. It also drops
 * the entry again when binding throws or returns false. Each unbind path ignores
 * NoSuchElementException, IllegalArgumentException and IllegalStateException from unbindService.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzs;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {
	@Nullable
	public static volatile ConnectionTracker instance;
	public static final Object lock = new Object();
	/**
	 * Maps each recorded connection to itself; putIfAbsent in bind keeps the first object recorded
	 * under an equal key.
	 */
	public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap();

	public final void unbind(Context context, ServiceConnection connection) {
		if (!(connection instanceof zzs)) {
			if (this.connections.containsKey(connection)) {
				try {
					ServiceConnection tracked = this.connections.get(connection);
					try {
						context.unbindService(tracked);
					} catch (NoSuchElementException e) {
					} catch (IllegalArgumentException e) {
					} catch (IllegalStateException e) {
					}
				} finally {
					// The finally drops the entry even if unbindService throws something not
					// caught above.
					this.connections.remove(connection);
				}
				return;
			}

			try {
				context.unbindService(connection);
			} catch (NoSuchElementException e) {
			} catch (IllegalArgumentException e) {
			} catch (IllegalStateException e) {
			}

		} else {
			try {
				context.unbindService(connection);
			} catch (NoSuchElementException e) {
			} catch (IllegalArgumentException e) {
			} catch (IllegalStateException e) {
			}
		}
	}

	public final boolean bind(Context context, String caller, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
		ComponentName component = intent.getComponent();
		boolean bound;
		boolean stopped = false;
		if (component != null) {
			String packageName = component.getPackageName();
			try {
				if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) == 0) {
					stopped = false;
				} else {
					stopped = true;
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A package that cannot be found counts as not stopped, so binding is still
				// attempted.
				stopped = false;
			}
		}

		if (stopped) {
			Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
			return false;
		}

		// Untracked connections (play-services-basement marks them with zzs) bypass the map
		// entirely, so unbind never looks them up.
		if ((connection instanceof zzs)) {
			// The executor overload of bindService exists only from Android 10 (Q); below that, or
			// without an executor, the plain overload is used.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (executor != null)) {
				return context.bindService(intent, flags, executor, connection);
			}
			return context.bindService(intent, connection, flags);
		}

		ServiceConnection previous = this.connections.putIfAbsent(connection, connection);
		// An equal but distinct connection is already recorded. After the warning, binding goes
		// ahead with the new object while the map keeps the old one.
		if ((previous != null) && ((connection != previous))) {
			Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] { connection, caller, intent.getAction() }));
		}

		try {
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (executor != null)) {
				bound = context.bindService(intent, flags, executor, connection);
			} else {
				bound = context.bindService(intent, connection, flags);
			}
		} catch (Throwable e) {
			// The entry added above is removed before rethrowing, so a failed bind leaves nothing
			// behind for unbind to find.
			this.connections.remove(connection, connection);
			throw e;
		}
		if (!bound) {
			this.connections.remove(connection, connection);
			return false;
		}
		return bound;
	}

	public static ConnectionTracker getInstance() {
		// Double-checked locking: the volatile field lets the unlocked check see a fully built
		// instance, and the second check under the lock keeps two threads from each creating a
		// tracker.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ConnectionTracker();
				}
			}
		}

		ConnectionTracker tracker = instance;
		Preconditions.checkNotNull(tracker);
		return tracker;
	}
}
