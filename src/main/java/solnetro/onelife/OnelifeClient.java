/*
 * Client-side initializer, loaded only in the client environment; its init method registers
 * nothing.
 */
package solnetro.onelife;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OnelifeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
