/*
 * Binds one log tag to a fixed message prefix and a cached minimum level; the constructor probes
 * Log.isLoggable once per level from 2 upward, and isLoggable later compares against that cached
 * value without asking Log again.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.LogWriter;

import java.util.Locale;

/**
 * 带前缀与 tag 的轻量日志工具。
 * <p>
 * 构造时传入的前缀会拼成 "[prefix1,prefix2] " 加在每条消息前；
 * 同时记录该 tag 经 Log.isLoggable 判定可输出的最低级别（2~7）。
 * </p>
 */
public class TaggedLogger {
    public final String prefix;
    public final LogWriter tagWriter;

    public final String wrappedTag;

    /**
     * 该 tag 可输出的最低日志级别，Log.VERBOSE（2）到 Log.ASSERT（7）；都不可输出时为 8
     */
    public final int level;

    public TaggedLogger(String tag, String... prefixes) {
        final int len = prefixes.length;
        String prefix = "";

        if (len == 0) {
            prefix = "";
        } else {
            // 构造形如 [MyClass,Room] 的前缀，统一加在每条消息头部
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String p : prefixes) {
                // Length above 1 means something follows the '[', so commas go only between
                // entries: ("A","B") gives "[A,B] ", but ("","B") gives "[B] " because an empty
                // first entry adds nothing.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(p);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.prefix = prefix;
        this.wrappedTag = tag;
        this.tagWriter = new LogWriter(wrappedTag);
        int level = 2;
        // Stops at the first level the tag allows; e.g. if only WARN (5) and above are loggable,
        // level becomes 5 and isLoggable(Log.DEBUG) returns false.
        while (level <= 7) {
            if (Log.isLoggable(wrappedTag, level)) {
                break;
            }

            level++;
        }
        this.level = level;
    }

    /**
     * 在消息前加上前缀；有参数时先按 Locale.US 格式化。
     */
    public String format(String message, Object... args) {
        // With no args the message is used unformatted, so a literal '%' in it is kept rather than
        // parsed.
        if (args != null && args.length > 0) {
            message = String.format(Locale.US, message, args);
        }

        return prefix.concat(message);
    }

    /**
     * 仅在 DEBUG 级别可输出时格式化消息。
     */
    public void debug(String msg, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            format(msg, args);
        }
    }

    /**
     * 格式化消息。
     */
    public void log(String msg, Object... args) {
        format(msg, args);
    }

    /**
     * 判断指定级别是否允许输出，便于外部先做条件判断再构造复杂字符串。
     * level 参考 Android 日志级别，数值越大代表越“重要”。
     */
    public boolean isLoggable(int level) {
        return this.level <= level;
    }
}
