// Stand-in for the larger program's persistence library.
package com.ur.polyscope.persistence;

public interface Persistable {
	void copyTo(Options options);

	void readFrom(Options options);
}
