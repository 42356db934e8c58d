/*
 * Checks that Utils.getHostName() returns the kernel's hostname as read from /proc, with
 * whitespace trimmed.
 */
package Experience.NativeInterfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class UtilsTest
{
	@Test
	void hostNameIsThisMachines() throws Exception
	{
		assertEquals(Files.readString(Path.of("/proc/sys/kernel/hostname")).trim(), Utils.getHostName());
	}
}
