/*
 * Abstract base that implements IProxy but defines neither method, leaving both to subclasses.
 */
package com.calrefen.glhandler.proxy;

import com.calrefen.glhandler.interfaces.IProxy;

public abstract class CommonProxy implements IProxy {
	
}
