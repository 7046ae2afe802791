// Stand-in for the ad SDK's store of the number service's reply, which can't be had here.
package com.wpp.yjtool.util.takeNum;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Keeps the latest reply as properties; after a null reply, getters give null and getGGOpen gives
 * 0.
 */
public class MessageUtil {
    private static final MessageUtil INSTANCE = new MessageUtil();
    private final Properties reply = new Properties();

    public static MessageUtil getInstance() {
        return INSTANCE;
    }

    void keep(String text) {
        reply.clear();
        if (text != null) {
            try {
                reply.load(new StringReader(text));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public String getUm_Number() {
        return reply.getProperty("um_number");
    }

    public String getFree() {
        return reply.getProperty("free");
    }

    public int getGGOpen() {
        return Integer.parseInt(reply.getProperty("ggopen", "0"));
    }
}
