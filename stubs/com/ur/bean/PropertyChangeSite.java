// Stand-in for the larger program's com.ur.bean library.
package com.ur.bean;

import java.beans.PropertyChangeListener;

public interface PropertyChangeSite {
	void addPropertyChangeListener(PropertyChangeListener listener);

	void removePropertyChangeListener(PropertyChangeListener listener);
}
