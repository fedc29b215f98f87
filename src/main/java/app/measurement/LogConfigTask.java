/*
 * Formats one log message into a compact entry and stores it through the persisted config's error
 * sampler, doing nothing when the config is not initialized. It first sets logger.I丨L once to 'C'
 * or 'c', depending on whether the manifest process name matches the running process, and defaults
 * a negative logger.Ilil. It then builds a prefix from these and the level. The sampler keeps a
 * single entry plus a count in SharedPreferences, chosen by reservoir sampling so every entry seen
 * has an equal chance of being the one kept.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhy;

public final class LogConfigTask implements Runnable {
    public final String message;
    public final int level;
    public final zzgo logger;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public LogConfigTask(zzgo logger, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.level = level;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // This reads the field this.logger; the local variable of the same name is declared
        // further down.
        PersistedConfig config = ((zzhy) logger.IL1Iii).Lil();
        if (!config.isInitialized()) {
            logger.iIi1(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        zzgo logger= this.logger;
        // A value of 0 means the process character has not been computed yet; once it is set,
        // later runs skip this block.
        if (logger.I丨L == 0) {
            zzag helper = logger.I1I();
            if (helper.l丨Li1LL == null) {
                // Double-checked locking on helper, so only one thread computes l丨Li1LL; the inner
                // null check repeats the outer one once the lock is held.
                synchronized (helper) {
                    if (helper.l丨Li1LL == null) {
                        ApplicationInfo applicationInfo = helper.zza().getApplicationInfo();
                        String currentProcess = ProcessUtils.getMyProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            // True only when the manifest process name equals the running process
                            // name; a null processName gives false.
                            helper.l丨Li1LL = processName != null && processName.equals(currentProcess);
                        }
                        // Without ApplicationInfo the flag stays null and is forced to TRUE, so
                        // the process is treated as a match.
                        if (helper.l丨Li1LL == null) {
                            helper.l丨Li1LL = Boolean.TRUE;
                            helper.zzj().iI丨LLL1.IL1Iii("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (helper.l丨Li1LL) {
                logger.I丨L = 'C';
            } else {
                logger.I丨L = 'c';
            }
        }
        zzgo logger1 = this.logger;
        // A negative Ilil is replaced by 106000 before it is appended.
        if (logger1.Ilil < 0) {
            logger1.Ilil = 106000L;
        }
        // The level indexes a nine-character string, so only levels 0 to 8 work; any other value
        // throws StringIndexOutOfBoundsException.
        char c = "01VDIWEA?".charAt(this.level);
        logger = this.logger;
        char processType = logger.I丨L;
        long version = logger.Ilil;
        String formatted = zzgo.lI丨lii(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
        // Entry layout is "2", the level character, the process character, the decimal version,
        // ":" and the formatted message; process 'C' with version 106000 gives "2", the level
        // character, then "C106000:" and the message.
        StringBuilder sb = new StringBuilder("2");
        sb.append(c);
        sb.append(processType);
        sb.append(version);
        String entry = android.support.v4.media.TwoPartAppender.appendAndGet(sb, ":", formatted);
        // An oversized entry is replaced by the raw message cut to at most 1024 characters,
        // without the prefix or the arguments.
        if (entry.length() > 1024) {
            entry = this.message.substring(0, Math.min(this.message.length(), 1024));
        }
        zzhe errorSampler = config.errorSampler;
        if (errorSampler != null) {
            errorSampler.Ilil.L丨1丨1丨I();
            long startTime = errorSampler.Ilil.丨lL().getLong(errorSampler.IL1Iii, 0L);
            // A stored start time of 0, including a missing key, triggers errorSampler.IL1Iii()
            // before sampling.
            boolean notStarted = startTime == 0;
            if (notStarted) {
                errorSampler.IL1Iii();
            }
            String storedValue = entry == null ? "" : entry;
            SharedPreferences prefs = errorSampler.Ilil.丨lL();
            long increment = 1;
            long count = prefs.getLong(errorSampler.ILil, 0L);
            // With no count stored yet, the entry is saved unconditionally and the count becomes
            // 1.
            if (count <= 0) {
                SharedPreferences.Editor edit = errorSampler.Ilil.丨lL().edit();
                edit.putString(errorSampler.I1I, storedValue);
                edit.putLong(errorSampler.ILil, increment);
                edit.apply();
                return;
            }
            // Masking the sign bit yields a random long from 0 to Long.MAX_VALUE.
            long nextLong = errorSampler.Ilil.iI丨LLL1().iil1丨().nextLong() & 0x7fffffffffffffffL;
            // The new count includes this entry, so a count of 3 becomes 4.
            long newCount = count + increment;
            // Keep the new entry with a probability of about 1 / newCount.
            boolean shouldReplace = nextLong < Long.MAX_VALUE / newCount;
            // With newCount 4 the new entry replaces the stored one about a quarter of the time,
            // which leaves each of the four entries seen equally likely to be the one kept.
            SharedPreferences.Editor edit2 = errorSampler.Ilil.丨lL().edit();
            if (shouldReplace) {
                edit2.putString(errorSampler.I1I, storedValue);
            }
            // The count is written whether or not the entry was replaced, so later odds reflect
            // every entry seen.
            edit2.putLong(errorSampler.ILil, newCount);
            edit2.apply();
        }
    }
}
