/*
 * Collects string constants: an identifier, display name and version string, plus the fully
 * qualified names of ClientProxy and ServerProxy.
 */
package com.calrefen.glhandler.reference;

public class Reference {
    public static final String MOD_ID = "GlHandler";
    public static final String MOD_NAME = "GL Handler";
    public static final String VERSION = "1.7.10-1.0.0.0";

    public static final String CLIENT_PROXY_CLASS = "com.calrefen.glhandler.proxy.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "com.calrefen.glhandler.proxy.ServerProxy";
}
