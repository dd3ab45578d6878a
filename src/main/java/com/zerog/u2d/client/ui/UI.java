/*
 * Holds the client UI's shared colors and fonts as static fields, all set once in the static
 * initializer when the class loads. Colors come from fixed AWT values on Linux and from the
 * desktop's SystemColor values on every other OS. Each font is read from resources as a name, a
 * style and a size under a key prefix, with fallbacks for missing or unusable values. defaultFont
 * is then derived from systemFont. The getString and getImage helpers wrap the resource loader so
 * that a missing resource is logged and replaced by a default or by null rather than thrown.
 */
package com.zerog.u2d.client.ui;

import com.zerog.common.debug.DEBUG;
import com.zerog.common.runtime.OS;
import com.zerog.common.runtime.Platform;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.SystemColor;

import unnamed.ImageLoadException;
import unnamed.ResourceLoader;
import unnamed.ResourceNotFoundException;

public class UI {
    /**
     * The four colors are not final, so any code can reassign them after the static block has set
     * them according to the current OS.
     */
    public static Color background;

    public static Color foreground;

    public static Color disabledForeground;

    public static Color selectionBackground;

    public static final Color darkColor;

    public static final Font systemFont;

    public static final Font controlFont;

    public static final Font userFont;

    public static final Font subFont;

    public static Font defaultFont;

    public static final Font titleFont;

    public static final Font productFont;

    public static final Font infoFont;

    /**
     * Reads three resources under the prefix, each with its own default. For example, "fontTitle"
     * looks up fontTitleName (default Dialog), fontTitleStyle (default plain) and fontTitleSize
     * (default 12). A blank name becomes Dialog, and a size of zero or less becomes 12.
     */
    private static final Font loadFont(String prefix) {
        String name = UI.getString(UI.class, prefix + "Name", "Dialog");
        int style = UI.parseFontStyle(UI.getString(UI.class, prefix + "Style", "plain"));
        int size = Integer.parseInt(UI.getString(UI.class, prefix + "Size", "12"));
        if (name == null || name.trim().equals("")) {
            name = "Dialog";
        }
        if (style < 0) {
            style = Font.PLAIN;
        }
        if (size <= 0) {
            size = 12;
        }
        return new Font(name, style, size);
    }

    /**
     * Matching trims the text and ignores case, so " bold+italic " gives BOLD|ITALIC. Any
     * unrecognised text, including PLAIN, gives Font.PLAIN.
     */
    private static final int parseFontStyle(String s) {
        int style = -1;
        s = s.trim().toUpperCase();
        if (s.equals("BOLD")) {
            style = Font.BOLD;
        } else if (s.equals("ITALIC")) {
            style = Font.ITALIC;
        } else if (s.equals("BOLD+ITALIC") || s.equals("ITALIC+BOLD")) {
            style = Font.BOLD | Font.ITALIC;
        } else {
            style = Font.PLAIN;
        }
        return style;
    }

    /**
     * Only a ResourceNotFoundException is replaced by defaultValue, and it is logged first.
     */
    public static final String getString(Class k, String key, String defaultValue) {
        String result = null;
        try {
            result = ResourceLoader.getString(k, key);
        } catch (ResourceNotFoundException e) {
            DEBUG.logException(e);
            result = defaultValue;
        }
        return result;
    }

    /**
     * Keys are looked up by the object's runtime class, so a subclass instance uses its own class
     * for the lookup.
     */
    public static final String getString(Object o, String key, String defaultValue) {
        return UI.getString(o.getClass(), key, defaultValue);
    }

    /**
     * Returns null when the resource is missing or the image fails to load, so callers must check
     * for null.
     */
    public static final Image getImage(Class k, String key) {
        Image result = null;
        try {
            result = ResourceLoader.getImage(k, key);
        } catch (ResourceNotFoundException e) {
            DEBUG.logException(e);
            result = null;
        } catch (ImageLoadException e) {
            DEBUG.logException(e);
            result = null;
        }
        return result;
    }

    public static final Image getImage(Object o, String key) {
        return UI.getImage(o.getClass(), key);
    }

    static {
        // Debug logging is initialised before the first DEBUG.log call in this block.
        DEBUG.init();
        darkColor = new Color(0, 0, 96);
        if (OS.LINUX.isCurrent()) {
            DEBUG.log("UI:  Using default colors");
            background = Color.lightGray;
            foreground = Color.black;
            disabledForeground = Color.gray;
            selectionBackground = new Color(0, 0, 128);
        } else {
            DEBUG.log("UI:  Using system colors");
            background = SystemColor.control;
            foreground = SystemColor.controlText;
            disabledForeground = SystemColor.textInactiveText;
            selectionBackground = SystemColor.textHighlight;
        }
        // Every font is looked up against UI.class, whichever class later uses it.
        systemFont = UI.loadFont("fontSystem");
        controlFont = UI.loadFont("fontControl");
        userFont = UI.loadFont("fontUser");
        subFont = UI.loadFont("fontSub");
        titleFont = UI.loadFont("fontTitle");
        productFont = UI.loadFont("fontProduct");
        infoFont = UI.loadFont("fontInfo");
        // On Macintosh the system font is used unchanged. Elsewhere a bold copy with the same name
        // and size becomes the default.
        if (Platform.IS_MACINTOSH) {
            defaultFont = systemFont;
        } else {
            // bold, keeping italic if the system font has it
            int style = Font.BOLD;
            if (systemFont.isItalic()) {
                // BOLD and ITALIC are separate bits, so adding them equals OR-ing them: 1 + 2
                // gives 3, which is bold italic.
                style += Font.ITALIC;
            }
            defaultFont = new Font(systemFont.getName(), style, systemFont.getSize());
        }
    }
}
