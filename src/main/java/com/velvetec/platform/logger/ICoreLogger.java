package com.velvetec.platform.logger;

/**
 * Core logger definitions
 */
public interface ICoreLogger {
    /**
     * Log levels, each with its four-letter code
     */
    enum LogLevel {
        INFO("INFO"),
        WARNING("WARN"),
        ERROR("ERRO"),
        EXCEPTION("EXCP"),
        CRITICAL("CRIT"),;

        public final String code;

        LogLevel(String code) {
            this.code = code;
        }

        /**
         * Finds the level whose code matches, ignoring case.
         *
         * @return the matching level, or null if none matches
         */
        public static LogLevel fromCode(String code){
            for(LogLevel level : values()){
                // equalsIgnoreCase is false for a null argument, so null yields null. Only the
                // four-letter code is compared: "warn" finds WARNING, but "WARNING" finds nothing.
                if(level.code.equalsIgnoreCase(code)){
                    return level;
                }
            }
            return null;
        }
    }
}
