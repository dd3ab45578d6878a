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

    private static final Font loadFont(String s) {
        String s1 = null;
        int i = -1;
        int j = -1;
        Font font = null;
        s1 = UI.getString(UI.class, String.valueOf(s).concat(String.valueOf("Name")), "Dialog");
        i = UI.parseFontStyle(UI.getString(UI.class, String.valueOf(s).concat(String.valueOf("Style")), "plain"));
        j = Integer.parseInt(UI.getString(UI.class, String.valueOf(s).concat(String.valueOf("Size")), "12"));
        if (s1 == null || s1.trim().equals("")) {
            s1 = "Dialog";
        }
        if (i < 0) {
            i = 0;
        }
        if (j <= 0) {
            j = 12;
        }
        font = new Font(s1, i, j);
        return font;
    }

    private static final int parseFontStyle(String s) {
        int i = -1;
        s = s.trim().toUpperCase();
        if (s.equals("BOLD")) {
            i = 1;
        } else if (s.equals("ITALIC")) {
            i = 2;
        } else if (s.equals("BOLD+ITALIC") || s.equals("ITALIC+BOLD")) {
            i = 3;
        } else {
            i = 0;
        }
        return i;
    }

    public static final String getString(Class k, String s, String s1) {
        String result = null;
        try {
            result = ResourceLoader.getString(k, s);
        } catch (ResourceNotFoundException e) {
            DEBUG.logException(e);
            result = s1;
        }
        return result;
    }

    public static final String getString(Object o, String s, String s1) {
        return UI.getString(o.getClass(), s, s1);
    }

    public static final Image getImage(Class k, String s) {
        Image result = null;
        try {
            result = ResourceLoader.getImage(k, s);
        } catch (ResourceNotFoundException e) {
            DEBUG.logException(e);
            result = null;
        } catch (ImageLoadException e) {
            DEBUG.logException(e);
            result = null;
        }
        return result;
    }

    public static final Image getImage(Object o, String s) {
        return UI.getImage(o.getClass(), s);
    }

    static {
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
        systemFont = UI.loadFont("fontSystem");
        controlFont = UI.loadFont("fontControl");
        userFont = UI.loadFont("fontUser");
        subFont = UI.loadFont("fontSub");
        titleFont = UI.loadFont("fontTitle");
        productFont = UI.loadFont("fontProduct");
        infoFont = UI.loadFont("fontInfo");
        if (Platform.IS_MACINTOSH) {
            defaultFont = systemFont;
        } else {
            // bold, keeping italic if the system font has it
            int i = 1;
            if (systemFont.isItalic()) {
                i += 2;
            }
            defaultFont = new Font(systemFont.getName(), i, systemFont.getSize());
        }
    }
}
