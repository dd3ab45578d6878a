package com.zerog.u2d.client;

import com.zerog.u2d.client.ui.wizard.awt.SplashWindow;

import java.io.File;

import unnamed.UIBuilder;
import unnamed.UpdateController;

/**
 * Starts the client: <code>PowerUpdate &lt;client directory&gt; [awt|silent]</code>.
 */
public class PowerUpdate {

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("Usage: PowerUpdate <client directory> [awt|silent]");
            System.exit(2);
        }
        start(new File(args[0]), args.length > 1 ? args[1] : "awt");
        System.exit(0);
    }

    /**
     * Joins the user interface of the given mode to a new controller and runs it until it exits.
     */
    public static void start(File directory, String mode) throws Exception {
        UIBuilder builder = (UIBuilder) Class.forName(
            "com.zerog.u2d.client.ui." + mode + ".UIFactory").getDeclaredConstructor().newInstance();
        UpdateController controller = new UpdateController(directory);
        builder.onTransition(controller, controller);

        if (mode.equals("awt")) {
            SplashWindow splash = new SplashWindow();
            splash.show();
            splash.dispose();
        }
        controller.run();
    }
}
