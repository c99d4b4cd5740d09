/*
 * Sends info messages to a Log4j logger named after the mod id.
 */
package com.calrefen.glhandler.utility;

import com.calrefen.glhandler.reference.Reference;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Log {

    private static final Logger LOGGER = LogManager.getLogger(Reference.MOD_ID);

    public static void info(Object object) {
        LOGGER.info(object);
    }
}
