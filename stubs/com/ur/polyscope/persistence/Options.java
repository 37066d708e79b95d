// Stand-in for the larger program's persistence library: named sections of key = value lines.
package com.ur.polyscope.persistence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

public class Options {
	private final Map<String, PrimitiveDictionary> sections = new LinkedHashMap<String, PrimitiveDictionary>();

	/**
	 * Creates the section when it is missing.
	 */
	public PrimitiveDictionary getSection(String name) {
		PrimitiveDictionary section = sections.get(name);
		if (section == null) {
			section = new PrimitiveDictionary();
			sections.put(name, section);
		}
		return section;
	}

	/**
	 * Each section as a "[Name]" line followed by its "key = value" lines, in insertion order.
	 */
	public void save(Writer writer) {
		PrintWriter out = new PrintWriter(writer);
		for (Map.Entry<String, PrimitiveDictionary> section : sections.entrySet()) {
			out.println("[" + section.getKey() + "]");
			for (Map.Entry<String, String> each : section.getValue().values.entrySet()) {
				out.println(each.getKey() + " = " + each.getValue());
			}
		}
		out.flush();
	}

	/**
	 * Reads what save writes; blank lines are skipped.
	 */
	public void load(Reader reader) throws IOException {
		PrimitiveDictionary section = null;
		BufferedReader lines = new BufferedReader(reader);
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			line = line.trim();
			if (line.startsWith("[") && line.endsWith("]")) {
				section = getSection(line.substring(1, line.length() - 1));
			} else if (!line.isEmpty()) {
				int equals = line.indexOf('=');
				section.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
			}
		}
	}
}
