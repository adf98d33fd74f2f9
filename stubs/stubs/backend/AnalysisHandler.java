/*
 * Part of the backend stand-in (see BackendStandIn): the analysis service that AnalysisService
 * posts samples to (fields userId, key, rate, data). Paths 1, 2 and 3 find the beats in the
 * samples (a PPG/ECG trace at "rate" samples per second) and answer the heart rate and the SDNN of
 * the beat intervals; path 3 (PPG) adds the heart health index "af" (beat irregularity: SDNN over
 * the mean interval, 20 % or more scoring 100) and the vascular elasticity index "ve" (100 less the
 * pulse's upstroke, trough to peak, in percent of the beat interval); path 31 answers the mean of the readings sent as the blood sugar value, with
 * their standard deviation (con) and coefficient of variation in percent (var). A body carrying
 * "message" is the service's refusal, which SafeApiRequest.analysisRequest reports.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AnalysisHandler {

    Object handle(String path, BackendStandIn.Req r) {
        if (r.form.getOrDefault("key", "").isBlank()) return refusal("Missing key");
        double[] samples;
        try {
            String data = r.form.getOrDefault("data", "").trim();
            samples = data.isEmpty() ? new double[0]
                    : java.util.Arrays.stream(data.split(",")).mapToDouble(s -> Double.parseDouble(s.trim())).toArray();
        } catch (NumberFormatException e) {
            return refusal("Unreadable data");
        }
        switch (path) {
            case "1":
            case "2":
            case "3":
                return beats(samples, r.form.getOrDefault("rate", ""), path.equals("3"));
            case "31":
                return sugar(samples);
            default:
                return null;
        }
    }

    private static Object beats(double[] samples, String rateText, boolean indices) {
        double rate;
        try {
            rate = Double.parseDouble(rateText);
        } catch (NumberFormatException e) {
            return refusal("Unreadable rate");
        }
        if (rate <= 0 || samples.length < rate) return refusal("Not enough data");
        double mean = 0;
        for (double s : samples) mean += s;
        mean /= samples.length;
        double sd = 0;
        for (double s : samples) sd += (s - mean) * (s - mean);
        sd = Math.sqrt(sd / samples.length);
        double threshold = mean + sd / 2;
        int refractory = (int) Math.round(rate * 0.3);
        List<Integer> peaks = new ArrayList<>();
        for (int i = 1; i < samples.length - 1; i++) {
            boolean isPeak = samples[i] > threshold && samples[i] >= samples[i - 1] && samples[i] > samples[i + 1];
            if (isPeak && (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= refractory)) peaks.add(i);
        }
        if (peaks.size() < 3) return refusal("Not enough beats");
        double[] intervals = new double[peaks.size() - 1];
        double meanInterval = 0;
        for (int i = 1; i < peaks.size(); i++) {
            intervals[i - 1] = (peaks.get(i) - peaks.get(i - 1)) * 1000.0 / rate;
            meanInterval += intervals[i - 1];
        }
        meanInterval /= intervals.length;
        double variance = 0;
        for (double interval : intervals) variance += (interval - meanInterval) * (interval - meanInterval);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("heart_rate", (int) Math.round(60000.0 / meanInterval));
        answer.put("SDNN", Math.round(Math.sqrt(variance / intervals.length) * 100.0) / 100.0);
        if (indices) {
            double rise = 0;
            for (int i = 1; i < peaks.size(); i++) {
                int trough = peaks.get(i);
                for (int j = peaks.get(i - 1); j < peaks.get(i); j++) if (samples[j] < samples[trough]) trough = j;
                rise += (peaks.get(i) - trough) * 1000.0 / rate;
            }
            rise /= intervals.length;
            answer.put("af", (int) Math.round(Math.min(100, 500 * Math.sqrt(variance / intervals.length) / meanInterval)));
            answer.put("ve", (int) Math.round(Math.max(0, 100 - 100 * rise / meanInterval)));
        }
        return answer;
    }

    private static Object sugar(double[] readings) {
        if (readings.length == 0) return refusal("Not enough data");
        double mean = 0;
        for (double r : readings) mean += r;
        mean /= readings.length;
        double variance = 0;
        for (double r : readings) variance += (r - mean) * (r - mean);
        double sd = Math.sqrt(variance / readings.length);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bg", (int) Math.round(mean));
        answer.put("con", String.format(Locale.ROOT, "%.2f", sd));
        answer.put("var", String.format(Locale.ROOT, "%.2f", mean == 0 ? 0 : sd / mean * 100));
        return answer;
    }

    private static Map<String, Object> refusal(String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", text);
        return answer;
    }
}
