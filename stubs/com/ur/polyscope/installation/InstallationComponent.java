// Stand-in for the larger program's installation library.
package com.ur.polyscope.installation;

public interface InstallationComponent {
	boolean isReducedModeDefined();
}
