/*
 * Client-side proxy whose init and registerRenderer overrides have empty bodies.
 */
package com.calrefen.glhandler.proxy;

public class ClientProxy extends CommonProxy {

	@Override
	public void init() {}

	@Override
	public void registerRenderer() {}
}
