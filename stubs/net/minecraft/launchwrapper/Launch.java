package net.minecraft.launchwrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.calrefen.glhandler.GlHandler;
import com.calrefen.glhandler.gl11.curves.DrawNGon;
import com.calrefen.glhandler.gl11.curves.DrawSplines;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;

/**
 * Stand-in for the game: it loads GlHandler as FML does and, on the client, opens the window and
 * draws what a calling mod draws with this library each frame until the window is closed.
 * The client starts by default; the argument "server" starts the server, which opens no window.
 */
public class Launch {

    public static final int WIDTH = 854, HEIGHT = 480;

    public static void main(String[] args) throws Exception {
        // the game's logging shows INFO on the console
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        boolean client = args.length == 0 || !args[0].equals("server");
        if (!client) {
            load(GlHandler.class, false);
            return;
        }
        openWindow();
        load(GlHandler.class, true);
        while (!Display.isCloseRequested()) {
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            drawExample();
            Display.update();
            Display.sync(60);
        }
        Display.destroy();
    }

    /**
     * Opens the window with a GUI projection: origin at the top left, y downwards, one unit a
     * pixel, z from -1000 to 1000.
     */
    public static void openWindow() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
        Display.setTitle("GL Handler");
        Display.create();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, WIDTH, HEIGHT, 0, -1000, 1000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }

    /**
     * Creates the mod object, puts it into the @Mod.Instance field named by the modid, fills the
     * @SidedProxy fields for the side, then calls the pre-init, init and post-init handlers.
     * Returns the mod object.
     */
    public static Object load(Class<?> modClass, boolean client) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
            if (instance != null && instance.value().equals(modid)) {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        Class<?>[] events = {FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class};
        for (Class<?> event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event) {
                    method.invoke(mod, event.newInstance());
                }
            }
        }
        return mod;
    }

    private static void drawExample() {
        DrawSplines.setCoordinates(40, 60);
        DrawSplines.setColor(1.0F, 0.5F, 0.0F, 1.0F);
        DrawSplines.drawLine2D(new Vector2f[] {new Vector2f(0, 160), new Vector2f(80, 0), new Vector2f(160, 160), new Vector2f(240, 0)}, true, 3);
        DrawNGon.setColor(0.2F, 0.8F, 1.0F, 1.0F);
        DrawNGon.drawNGon(new Vector2f(560, 140), 100, 6);
        DrawSplines.setCoordinates(40, 260);
        DrawSplines.setColor(1.0F, 1.0F, 0.0F, 1.0F);
        DrawSplines.drawBezier2D(new Vector2f[] {new Vector2f(0, 180), new Vector2f(300, -120), new Vector2f(760, 180)}, 0.005F);
    }
}
