/*
 * Declares two no-argument setup hooks that each proxy class implements.
 */
package com.calrefen.glhandler.interfaces;

public interface IProxy {
		public void init();
		public void registerRenderer();
}
