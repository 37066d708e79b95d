// Stand-in for the larger program's com.ur.util event library.
package com.ur.util.event;

public interface NotificationStrategy<L> {
	void notify(L listener);
}
