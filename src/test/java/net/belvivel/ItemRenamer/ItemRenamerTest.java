/*
 * Drives the plugin through three runs of the stub Server.main with standard output captured,
 * rewriting config.yml between runs, then checks the combined output for each expected message.
 */
package net.belvivel.ItemRenamer;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.bukkit.Server;
import org.junit.Test;

public class ItemRenamerTest {
	@Test
	public void runsEachJob() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Path config = Path.of("plugins/ItemRenamer/config.yml");
		Files.deleteIfExists(config);
		Server.main(new String[] { "Bob", "3", "0", "-", "itemrenamer levels x" });
		// TRUNCATE_EXISTING without CREATE fails on a missing file, so the Bob run must have
		// written config.yml again after the delete.
		Files.writeString(config, "levelcost: 2", StandardOpenOption.TRUNCATE_EXISTING);
		String[] alex = { "Alex", "3", "150", "itemrenamer.rename", "itemrenamer", "itemrenamer levels A",
				"itemrenamer levels A", "itemrenamer money &aBig Bow", "itemrenamer money Bow", "itemrenamer gold x" };
		Server.main(alex);
		Files.writeString(config, "levels: false\nmoney: false");
		Server.main(alex);
		Files.delete(config);
		// The last entry is the summary from Alex's first run: level 3 minus cost 2 leaves 1, and
		// 150 minus 100 leaves 50.0.
		for (String line : new String[] { "Command usage:", "levels! Requiered: 2", "money! Requiered: 100",
				"afford that!\n/itemrenamer", "\u00a74You may", "levels is disabled", "money is disabled",
				"[\u00a78\u00a7aBig Bow\u00a78 was renamed by Alex.] 1 {Alex=50.0}" })
			assertTrue(line, out.toString("UTF-8").contains(line));
	}
}
