/*
 * Part of the backend stand-in (see BackendStandIn): the account, health, records, medication,
 * device and video-call scripts under /new_api/ that ApiService calls. Accounts, sessions (sid),
 * personal data and standards, limits, devices, medication packages, records, notifications and
 * calls live in memory; each update stores, each search answers from what was stored for the
 * session's account and the asked date range.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

final class ApiHandler {

    /** The message SafeApiRequest recognises as an expired session. */
    static final String SESSION_ERROR = "\u5b89\u5168\u78bc\u6709\u8aa4";
    /** The message the measurement screens recognise as the daily limit being reached. */
    static final String DAILY_LIMIT_REACHED = "\u5df2\u9054\u5230\u7576\u65e5\u6e2c\u91cf\u4e0a\u9650";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Daily analyses a bound watch allows, per measurement type. */
    private final Map<String, Integer> dailyLimits = new HashMap<>(Map.of("heart", 3, "carbohydrate", 3));
    /** Days of bonus measurements a newly bound device gets. */
    private static final int BONUS_DAYS = 30;

    private final Supplier<String> baseUrl;
    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Map<String, Object>> packages = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Newest firmware version per device name. */
    private final Map<String, String> firmware = new HashMap<>();
    private int nextId = 1;

    ApiHandler(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    private static final class Account {
        String id;
        String account;
        String password;
        String email;
        String fcmToken = "";
        final Map<String, String> info = new HashMap<>();
        final Map<String, String> standard = new HashMap<>();
        final List<Map<String, String>> devices = new ArrayList<>();
        final List<Map<String, String>> notifications = new ArrayList<>();
        final List<Map<String, Object>> callRecords = new ArrayList<>();
        final Map<String, List<Map<String, String>>> records = new HashMap<>();
        final List<Map<String, Object>> packages = new ArrayList<>();

        List<Map<String, String>> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    private static final class Call {
        String rowId;
        Account caller;
        String status = "0";
        LocalDateTime dialed;
        LocalDateTime connected;
        boolean recorded;
    }

    // ---------------------------------------------------------------- answers

    private static Map<String, Object> message(String ch, String en) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("ch", ch);
        message.put("en", en);
        return message;
    }

    private static Map<String, Object> ok(String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", 1);
        answer.put("message", message(text, text));
        return answer;
    }

    private static Map<String, Object> fail(String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", 0);
        answer.put("message", message(text, text));
        return answer;
    }

    private static Map<String, Object> sessionError() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", 0);
        answer.put("message", message(SESSION_ERROR, "Invalid security code"));
        return answer;
    }

    private static Map<String, Object> with(Map<String, Object> answer, String key, Object value) {
        answer.put(key, value);
        return answer;
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Object handle(String script, BackendStandIn.Req r) {
        Map<String, String> f = r.form;
        switch (script) {
            case "account_register.php": return register(f);
            case "account_login.php": return login(f);
            case "account_forget_password.php": return forgetPassword(f);
            case "medicine_search_western_medicines.php": return Drugs.western(f.getOrDefault("drug_name", ""), limit(f));
            case "medicine_search_chu_chinese_medicines.php": return Drugs.chinese(f.getOrDefault("drug_name", ""), limit(f));
            case "medicine_update_chinese_medicine_package_content.php":
            case "medicine_update_western_medicine_package_content.php": return addPackageContent(f);
            case "records_search_body_parts.php": return with(ok("OK"), "data", Drugs.bodyParts());
            case "account_search_version.php": return version(f.getOrDefault("memo", ""));
            case "video_call_determine_the_call_status.php": return callStatus(sessions.get(f.get("caller_SID")), f.get("row_id"), f.get("call_method"));
            case "video_call_get_video_call_fcm_data.php": return sessions.containsKey(f.get("sender_SID")) ? ok("Sent") : sessionError();
            case "estab_zenith_insert_emerency_btn_warning.php": return emergency(r.body);
            default: break;
        }
        Account a = sessions.get(f.get("sid"));
        if (a == null) return sessionError();
        switch (script) {
            // account
            case "account_search_personal_info.php": return personalInfo(a);
            case "account_update_personal_info.php":
                for (String key : new String[]{"name", "gender", "height", "weight", "unit", "birthday", "email", "cellphone", "sys", "dia"}) {
                    a.info.put(key, f.getOrDefault(key, ""));
                }
                a.email = f.getOrDefault("email", a.email);
                return ok("Updated");
            case "account_update_img.php": {
                byte[] image = r.files.get("file");
                if (image == null) return fail("No image");
                String path = a.id + ".jpg";
                uploads.put("account/" + path, image);
                a.info.put("image", path);
                return ok("Updated");
            }
            case "account_update_personal_bp_standard.php":
            case "account_update_personal_bs_standard.php":
            case "account_update_personal_bt_standard.php":
                f.forEach((k, v) -> { if (!k.equals("sid")) a.standard.put(k, v); });
                return ok("Updated");
            case "account_update_password.php": return updatePassword(a, f);
            case "account_update_privacy_policy.php":
                a.info.put("clause", f.getOrDefault("clause", ""));
                a.info.put("consent", f.getOrDefault("consent", ""));
                return ok("Updated");
            case "account_update_token.php":
                a.fcmToken = f.getOrDefault("fcm_token", "");
                return ok("Updated");
            case "account_delete.php":
                accounts.remove(a.account);
                sessions.values().removeIf(s -> s == a);
                return ok("Deleted");
            case "account_homepage_info.php": return homePage(a);
            case "account_search_notification_record.php": return with(ok("OK"), "data", a.notifications);
            case "account_update_notification_read_status.php":
                for (Map<String, String> n : a.notifications) {
                    if (n.get("id").equals(f.get("id"))) {
                        n.put("read_status", "1");
                        return ok("Updated");
                    }
                }
                return fail("No such notification");
            case "account_search_call_record.php": return with(ok("OK"), "data", a.callRecords);
            // health and records: updates
            case "health_update_blood_pressure.php": return store(a, "blood_pressure", f, "date", "time");
            case "health_update_blood_sugar.php": return store(a, "blood_sugar", f, "date", "time");
            case "health_update_body_temperature.php": return store(a, "body_temperature", f, "record_date", "record_time");
            case "health_update_spo2.php": return store(a, "spo2", f, "record_date", "record_time");
            case "health_update_total_cholesterol.php": return store(a, "total_cholesterol", f, "record_date", "record_time");
            case "health_update_uric_acid.php": return store(a, "uric_acid", f, "record_date", "record_time");
            case "records_update_drinking_water.php": return store(a, "drinking_water", f, "record_date", "record_time");
            case "records_update_urine_output.php": return store(a, "urine_output", f, "record_date", "record_time");
            case "health_update_heart_rate_real_time.php": return store(a, "heart_rate_real_time", f, "record_date", "record_time");
            case "health_update_body_temperature_real_time.php": return store(a, "body_temperature_real_time", f, "record_date", "record_time");
            case "health_update_health_heart_vessel.php": return store(a, "health_heart_vessel", f, "datetime", null);
            case "health_insert_blood_glucose.php": return store(a, "blood_glucose", f, "datetime", null);
            case "health_update_health_hrv.php": return store(a, "health_hrv", f, "date", null);
            case "health_update_sleep_record.php": return store(a, "sleep_record", f, "end_date", null);
            case "sport_update_total_activity_data.php": return store(a, "total_activity", f, "date", null);
            case "sport_insert_sports_mode_record.php": return store(a, "sports_mode", f, "starting_time", null);
            case "health_update_heart_rate.php": return store(a, "heart_rate", f, "date", "time");
            case "health_update_blood_pressure_4.php": return store(a, "blood_pressure_4", f, "date", "time");
            case "health_update_spo2_24h.php": return store(a, "spo2_24h", f, "date", "time");
            case "records_update_care_record.php": return storeUpload(a, "care_record", r);
            case "records_update_diet_record.php": return storeUpload(a, "diet_record", r);
            // health and records: searches
            case "health_search_blood_pressure.php":
            case "health_search_blood_pressure_3.php":
                return search(a, "blood_pressure", f, rec -> row("Date", rec.get("date"), "Time", rec.get("time"),
                        "SYS", rec.get("sys"), "DIA", rec.get("dia"), "Heart_Rate", rec.get("heart_rate")));
            case "health_search_blood_sugar.php":
                return search(a, "blood_sugar", f, rec -> row("Date", rec.get("date"), "Time", rec.get("time"),
                        "Blood_Sugar_Code", rec.get("bs_code"), "Blood_Sugar_Value", rec.get("bs_value")));
            case "health_search_body_temperature.php":
                return search(a, "body_temperature", f, rec -> row("Date", rec.get("date"), "Time", rec.get("time"),
                        "Body_Temperature", rec.get("body_temperature")));
            case "health_search_total_cholesterol.php":
                return search(a, "total_cholesterol", f, rec -> row("Row_ID", rec.get("row_id"), "Date", rec.get("date"),
                        "Time", rec.get("time"), "Value", rec.get("value")));
            case "health_search_uric_acid.php":
                return search(a, "uric_acid", f, rec -> row("Row_ID", rec.get("row_id"), "Date", rec.get("date"),
                        "Time", rec.get("time"), "Value", rec.get("value")));
            case "health_search_spo2.php": return searchByDay(a, "spo2", f, "Spo2", "spo2");
            case "records_search_drinking_water.php": return searchByDay(a, "drinking_water", f, "Drinking_Water", "drinking_water");
            case "records_search_urine_output.php": return searchByDay(a, "urine_output", f, "Urine_output", "urine_output");
            case "health_search_health_heart_vessel.php":
                return search(a, "health_heart_vessel", f, rec -> row("heart_health", rec.get("health"),
                        "elasticity", rec.get("elasticity"), "datetime", rec.get("datetime")));
            case "health_search_inventec_ecg.php":
                return search(a, "inventec_ecg", f, rec -> row("Row_ID", rec.get("row_id"), "EcgStartTime", rec.get("date") + " " + rec.get("time"),
                        "MeasureType", rec.get("measure_type"), "SeverityLevel", rec.get("severity_level"),
                        "MeasurementResult", rec.get("result"), "HR", rec.get("hr"), "image_url", rec.get("image_url")));
            case "records_search_care_record.php": return search(a, "care_record", f, this::careRow);
            case "records_search_diet_record.php":
                return search(a, "diet_record", f, rec -> row("id", rec.get("row_id"), "Date", rec.get("date"),
                        "Time", rec.get("time"), "Period", rec.getOrDefault("period", ""), "Content", rec.getOrDefault("content", ""),
                        "Picture_path", rec.get("picture_path"), "Picture_num", rec.get("picture_num")));
            case "health_measurement_limit_daily.php": return measurementLimit(a, f);
            // warnings
            case "health_insert_alarm_mobile_warning.php": return notify(a, "Warning", "Mobile alarm of type " + f.getOrDefault("type", ""));
            case "btag_battery_alarm.php": return notify(a, "Low battery", "B-Tag battery at " + f.getOrDefault("battery", "") + "%");
            // devices
            case "device_binding.php": return bindDevice(a, f);
            case "device_un_binding.php":
                return a.devices.removeIf(d -> d.get("device_name").equals(f.get("device_name"))) ? ok("Unbound") : fail("No such device");
            case "user_device_binding.php": return with(ok("OK"), "detail", a.devices);
            // medication packages
            case "medicine_insert_western_medicine_package.php": return insertPackage(a, "western", f);
            case "medicine_insert_chinese_medicine_package.php": return insertPackage(a, "chinese", f);
            case "medicine_search_western_medicine_package.php": return searchPackages(a, "western");
            case "medicine_search_chinese_medicine_package.php": return searchPackages(a, "chinese");
            case "medicine_update_western_medicine_package.php":
            case "medicine_update_chinese_medicine_package.php": return updatePackage(a, f);
            case "medicine_update_western_medicine_package_taking_time.php":
            case "medicine_update_chinese_medicine_package_taking_time.php": return takingTime(a, f);
            // video calls
            case "video_call_make_a_video_call.php": return makeCall(a, f);
            case "video_call_deny_or_allow_calls.php": return callStatus(a, f.get("row_id"), "1".equals(f.get("type")) ? "2" : "1");
            case "video_call_interrupt_dial.php": return callStatus(a, f.get("row_id"), "1");
            case "video_call_call_ended.php": return callStatus(a, f.get("row_id"), "3");
            default: return null;
        }
    }

    /** Makes a firmware file the newest version for a device (the "memo" that searchVersion sends). */
    synchronized void putFirmware(String memo, String version, byte[] file) {
        firmware.put(memo, version);
        uploads.put("firmware/" + memo + "/" + version + ".zip", file);
    }

    /** Makes an account a member of an organization, as the care desk would. */
    synchronized void putMembership(String account, String identity, String orgName) {
        accounts.get(account).info.put("identity", identity);
        accounts.get(account).info.put("org_name", orgName);
    }

    /** Files an ECG record that the meter app measured for an account, with its trace image served under /app/upload/inventec_ecg/. */
    synchronized void putEcg(String account, Map<String, String> fields, byte[] image) {
        Account a = accounts.get(account);
        store(a, "inventec_ecg", fields, "start_time", null);
        List<Map<String, String>> list = a.records("inventec_ecg");
        Map<String, String> rec = list.get(list.size() - 1);
        String path = "inventec_ecg/" + rec.get("row_id") + ".png";
        uploads.put(path, image);
        rec.put("image_url", baseUrl.get() + "/app/upload/" + path);
    }

    private Object version(String memo) {
        String version = firmware.get(memo);
        if (version == null) return fail("No version information for " + memo);
        Map<String, Object> answer = ok("OK");
        answer.put("version", version);
        answer.put("url", baseUrl.get() + "/app/upload/firmware/" + memo + "/" + version + ".zip");
        return answer;
    }

    /** GET /app/upload/...: the files stored by the avatar, record and firmware uploads. */
    synchronized Object file(BackendStandIn.Req r) {
        byte[] bytes = uploads.get(r.path.substring("/app/upload/".length()));
        if (bytes == null) return null;
        return new BackendStandIn.Answer(200, r.path.endsWith(".zip") ? "application/zip" : r.path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    // ---------------------------------------------------------------- account

    private Object register(Map<String, String> f) {
        String account = f.getOrDefault("account", "");
        String password = f.getOrDefault("password", "");
        if (account.isBlank() || password.isBlank()) return fail("Account and password are required");
        if (!password.equals(f.get("password2"))) return fail("The passwords do not match");
        if (accounts.containsKey(account)) return fail("This account is already registered");
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.account = account;
        a.password = password;
        a.email = f.getOrDefault("email", "");
        a.info.put("email", a.email);
        a.info.put("clause", f.getOrDefault("clause", ""));
        a.info.put("consent", f.getOrDefault("consent", ""));
        accounts.put(account, a);
        return with(ok("Registered"), "sid", newSession(a));
    }

    private Object login(Map<String, String> f) {
        Account a = accounts.get(f.getOrDefault("account", ""));
        if (a == null) return fail("This account does not exist");
        if (!a.password.equals(f.get("password"))) return fail("Wrong password");
        // An account keeps its open session: logging in again answers the same sid.
        String sid = sessions.entrySet().stream().filter(e -> e.getValue() == a).map(Map.Entry::getKey).findFirst().orElse(null);
        return with(ok("Logged in"), "sid", sid != null ? sid : newSession(a));
    }

    private String newSession(Account a) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        return sid;
    }

    private Object forgetPassword(Map<String, String> f) {
        Account a = accounts.get(f.getOrDefault("account", ""));
        if (a == null || !a.email.equalsIgnoreCase(f.getOrDefault("email", ""))) {
            return fail("The account and e-mail do not match");
        }
        return ok("The password reset was sent to " + a.email);
    }

    private Object updatePassword(Account a, Map<String, String> f) {
        if (!a.account.equals(f.get("account"))) return fail("This account does not match the session");
        if (!a.password.equals(f.get("old_password"))) return fail("Wrong password");
        if (f.getOrDefault("password", "").isBlank() || !f.get("password").equals(f.get("password2"))) {
            return fail("The passwords do not match");
        }
        a.password = f.get("password");
        String sid = sessions.entrySet().stream().filter(e -> e.getValue() == a).map(Map.Entry::getKey).findFirst().orElse("");
        return with(ok("Updated"), "sid", sid);
    }

    private Object personalInfo(Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", a.id);
        for (String key : new String[]{"name", "gender", "email", "cellphone", "birthday", "height", "weight"}) {
            info.put(key, a.info.getOrDefault(key, ""));
        }
        // The app sends gender as 0/1 (1 = female) and reads it back as a word.
        info.computeIfPresent("gender", (k, g) -> "1".equals(g) ? "female" : "0".equals(g) ? "male" : g);
        info.put("diabetes", a.standard.getOrDefault("diabetes", ""));
        for (String key : new String[]{"image", "sys", "dia", "clause", "consent"}) info.put(key, a.info.getOrDefault(key, ""));
        Map<String, Object> standard = new LinkedHashMap<>();
        for (String key : new String[]{"sys_high", "sys_low", "dia_high", "dia_low", "heartrate_high", "heartrate_low",
                "glu_high", "glu_low", "fpg_high", "fpg_low", "ppg_high", "ppg_low", "bbg_high", "bbg_low",
                "bt_high", "bt_low", "spo2_low"}) {
            standard.put(key, a.standard.getOrDefault(key, ""));
        }
        Map<String, Object> answer = ok("OK");
        answer.put("Personal_Info", info);
        answer.put("Personal_Standard", standard);
        return answer;
    }

    private Object homePage(Account a) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", a.id);
        data.put("org_name", a.info.getOrDefault("org_name", ""));
        data.put("identity", a.info.getOrDefault("identity", ""));
        data.put("name", a.info.getOrDefault("name", ""));
        data.put("diabetes", a.standard.getOrDefault("diabetes", ""));
        data.put("image", a.info.getOrDefault("image", ""));
        data.put("clause", a.info.getOrDefault("clause", ""));
        data.put("consent", a.info.getOrDefault("consent", ""));
        data.put("enable", "1");
        Map<String, String> bp = latest(a.records("blood_pressure"));
        if (bp != null) {
            data.put("blood_pressure", row("sys", bp.get("sys"), "dia", bp.get("dia"), "heartrate", bp.get("heart_rate"),
                    "record_date", bp.get("date"), "record_time", bp.get("time")));
        }
        Map<String, String> bs = latest(a.records("blood_sugar"));
        data.put("blood_sugar", bs == null
                ? row("bs_code", "", "bs_value", "", "record_date", "", "record_time", "")
                : row("bs_code", bs.get("bs_code"), "bs_value", bs.get("bs_value"), "record_date", bs.get("date"), "record_time", bs.get("time")));
        return with(ok("OK"), "data", data);
    }

    // ---------------------------------------------------------------- records

    /** Stores the fields sent, under "date" and "time" taken from the given fields (a datetime is split). */
    private Object store(Account a, String kind, Map<String, String> f, String dateField, String timeField) {
        Map<String, String> rec = new HashMap<>(f);
        rec.remove("sid");
        String date = f.getOrDefault(dateField, "").replace('/', '-');
        String time = timeField == null ? "" : f.getOrDefault(timeField, "");
        if (timeField == null && date.length() > 10) {
            time = date.substring(11);
            date = date.substring(0, 10);
        }
        rec.put("date", date);
        rec.put("time", time);
        rec.put("row_id", String.valueOf(nextId++));
        a.records(kind).add(rec);
        return ok("Saved");
    }

    /**
     * Stores a multipart record with its pictures, served back under /app/upload/<kind>/<row id>/<n>.jpg; a record
     * sent with the "id" of one stored takes its place and its id.
     */
    private Object storeUpload(Account a, String kind, BackendStandIn.Req r) {
        store(a, kind, r.form, "date", "time");
        List<Map<String, String>> list = a.records(kind);
        Map<String, String> rec = list.get(list.size() - 1);
        String id = rec.remove("id");
        if (id != null && list.removeIf(old -> old != rec && id.equals(old.get("row_id")))) rec.put("row_id", id);
        String dir = kind + "/" + rec.get("row_id") + "/";
        int n = 0;
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            uploads.put(dir + (++n) + ".jpg", file.getValue());
        }
        rec.put("picture_num", String.valueOf(n));
        rec.put("picture_path", baseUrl.get() + "/app/upload/" + dir);
        return ok("Saved");
    }

    private Object search(Account a, String kind, Map<String, String> f, Function<Map<String, String>, Map<String, Object>> toRow) {
        List<Map<String, Object>> data = inRange(a, kind, f).stream().map(toRow).collect(Collectors.toList());
        return with(ok("OK"), "data", data);
    }

    /** One entry per day: its times and values, each joined with commas in time order. */
    private Object searchByDay(Account a, String kind, Map<String, String> f, String valueKey, String field) {
        Map<String, List<Map<String, String>>> days = new TreeMap<>();
        for (Map<String, String> rec : inRange(a, kind, f)) days.computeIfAbsent(rec.get("date"), d -> new ArrayList<>()).add(rec);
        List<Map<String, Object>> data = new ArrayList<>();
        days.forEach((date, recs) -> data.add(row("Date", date,
                "Time", recs.stream().map(rec -> rec.get("time")).collect(Collectors.joining(",")),
                valueKey, recs.stream().map(rec -> rec.getOrDefault(field, "")).collect(Collectors.joining(",")))));
        return with(ok("OK"), "data", data);
    }

    /** The account's records of a kind whose date falls in the range that "type" ("day", "week", "month", "season") gives around "date". */
    private static List<Map<String, String>> inRange(Account a, String kind, Map<String, String> f) {
        LocalDate date;
        try {
            date = LocalDate.parse(f.getOrDefault("date", ""));
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
        LocalDate from;
        LocalDate to;
        switch (f.getOrDefault("type", "day")) {
            case "week":
                from = date.with(WeekFields.SUNDAY_START.dayOfWeek(), 1);
                to = from.plusDays(6);
                break;
            case "month":
                from = date.withDayOfMonth(1);
                to = date.withDayOfMonth(date.lengthOfMonth());
                break;
            case "season":
                from = date.withMonth((date.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
                to = from.plusMonths(3).minusDays(1);
                break;
            default:
                from = date;
                to = date;
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> rec : a.records(kind)) {
            try {
                LocalDate day = LocalDate.parse(rec.get("date"));
                if (!day.isBefore(from) && !day.isAfter(to)) found.add(rec);
            } catch (RuntimeException ignored) {
                // a record without a readable date belongs to no range
            }
        }
        found.sort(ORDER);
        return found;
    }

    private static final Comparator<Map<String, String>> ORDER =
            Comparator.comparing((Map<String, String> rec) -> rec.get("date")).thenComparing(rec -> rec.get("time"));

    private static Map<String, String> latest(List<Map<String, String>> recs) {
        return recs.stream().max(ORDER).orElse(null);
    }

    private Map<String, Object> careRow(Map<String, String> rec) {
        String packageId = rec.getOrDefault("medicine_package_ID", "");
        Map<String, Object> pkg = packages.get(packageId);
        return row("id", rec.get("row_id"), "date", rec.get("date"), "time", rec.get("time"),
                "title", rec.getOrDefault("title", ""),
                "body_parts", Drugs.bodyPartNames(rec.getOrDefault("body_parts_code", "")),
                "pain_code", rec.getOrDefault("pain_code", ""), "pain_index", rec.getOrDefault("pain_index", ""),
                "medicine_package_info", row("id", packageId, "drug_packaging_name",
                        pkg == null ? "" : String.valueOf(pkg.get("drug_packaging_name"))),
                "wound_status", rec.getOrDefault("wound_status", "0"),
                "medication_status", rec.getOrDefault("medication_status", ""),
                "picture_num", rec.get("picture_num"), "picture_path", rec.get("picture_path"),
                "memo", rec.getOrDefault("memo", ""));
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            row.put((String) keysAndValues[i], value == null ? "" : value);
        }
        return row;
    }

    private static int limit(Map<String, String> f) {
        try {
            return Integer.parseInt(f.getOrDefault("limit", "20"));
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    // ---------------------------------------------------------------- limits, warnings, devices

    /**
     * Today's analyses of a type ("heart": heart-vessel uploads, "carbohydrate": glucose uploads) against the daily limit;
     * current_count is the number still left today (the screens measure while it is above 0, and skip the count dialog at max_count).
     */
    private Object measurementLimit(Account a, Map<String, String> f) {
        String type = f.getOrDefault("type", "");
        String deviceName = f.getOrDefault("device_name", "");
        Map<String, String> device = a.devices.stream().filter(d -> d.get("device_name").equals(deviceName)).findFirst().orElse(null);
        if (device == null || !dailyLimits.containsKey(type)) return fail("No bound device for this measurement");
        String today = LocalDate.now().toString();
        List<Map<String, String>> done = a.records("heart".equals(type) ? "health_heart_vessel" : "blood_glucose");
        long count = done.stream().filter(rec -> today.equals(rec.get("date"))
                && ("heart".equals(type) ? deviceName.equals(rec.get("device_name")) : true)).count();
        int max = dailyLimits.get(type);
        Map<String, Object> answer = count >= max ? fail(DAILY_LIMIT_REACHED) : ok("OK");
        answer.put("current_count", String.valueOf(Math.max(max - count, 0)));
        answer.put("max_count", String.valueOf(max));
        answer.put("bonus_start_date", device.get("bonus_start_date"));
        answer.put("bonus_end_date", device.get("bonus_end_date"));
        return answer;
    }

    private Object notify(Account a, String title, String content) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("id", String.valueOf(nextId++));
        n.put("read_status", "0");
        n.put("title", title);
        n.put("content", content);
        n.put("establish", LocalDateTime.now().format(DATE_TIME));
        a.notifications.add(n);
        return ok("Saved");
    }

    /** The B-Tag's emergency button: a JSON body whose memberSno is "EZ_" and the account. */
    private Object emergency(String body) {
        JsonObject alarm;
        try {
            alarm = gson.fromJson(body, JsonObject.class);
        } catch (RuntimeException e) {
            return fail("Unreadable alarm");
        }
        String memberSno = alarm != null && alarm.has("memberSno") ? alarm.get("memberSno").getAsString() : "";
        Account a = memberSno.startsWith("EZ_") ? accounts.get(memberSno.substring(3)) : null;
        if (a == null) return fail("Unknown member");
        return notify(a, "Emergency", "Emergency button at " + alarm.get("address").getAsString()
                + " (" + alarm.get("latitude").getAsString() + ", " + alarm.get("longitude").getAsString() + ")");
    }

    private Object bindDevice(Account a, Map<String, String> f) {
        String name = f.getOrDefault("device_name", "");
        if (name.isBlank()) return fail("No device name");
        a.devices.removeIf(d -> d.get("device_name").equals(name));
        LocalDate today = LocalDate.now();
        long start = today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long end = today.plusDays(BONUS_DAYS).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Map<String, String> d = new LinkedHashMap<>();
        d.put("product_id", String.valueOf(nextId++));
        d.put("mac_address", f.getOrDefault("mac_address", ""));
        d.put("device_name", name);
        d.put("heart_risk_num", String.valueOf(dailyLimits.get("heart")));
        d.put("carbohydrate_analysis_num", String.valueOf(dailyLimits.get("carbohydrate")));
        d.put("warranty_time", today.plusYears(1).toString());
        d.put("bonus_days", String.valueOf(BONUS_DAYS));
        d.put("bonus_start_date", String.valueOf(start));
        d.put("bonus_end_date", String.valueOf(end));
        d.put("class_id", f.getOrDefault("class_id", ""));
        a.devices.add(d);
        return ok("Bound");
    }

    // ---------------------------------------------------------------- medication packages

    private Object insertPackage(Account a, String kind, Map<String, String> f) {
        Map<String, Object> pkg = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        pkg.put("package_id", id);
        for (String key : new String[]{"type", "starting_date", "days", "end_date", "way_of_taking", "frequency_of_taking",
                "drug_packaging_name", "reminder_time"}) {
            pkg.put(key, f.getOrDefault(key, ""));
        }
        pkg.put("package_content", new ArrayList<Map<String, Object>>());
        pkg.put("kind", kind);
        pkg.put("taking_times", new ArrayList<Map<String, String>>());
        a.packages.add(pkg);
        packages.put(id, pkg);
        return with(ok("Saved"), "row_id", id);
    }

    private Object searchPackages(Account a, String kind) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> pkg : a.packages) {
            if (!kind.equals(pkg.get("kind"))) continue;
            Map<String, Object> out = new LinkedHashMap<>(pkg);
            out.remove("kind");
            data.add(out);
        }
        return with(ok("OK"), "data", data);
    }

    private Object updatePackage(Account a, Map<String, String> f) {
        Map<String, Object> pkg = packages.get(f.getOrDefault("package_id", ""));
        if (pkg == null || !a.packages.contains(pkg)) return fail("No such medication package");
        pkg.put("frequency_of_taking", f.getOrDefault("frequency_of_taking", ""));
        pkg.put("reminder_time", f.getOrDefault("reminder_time", ""));
        return ok("Updated");
    }

    @SuppressWarnings("unchecked")
    private Object takingTime(Account a, Map<String, String> f) {
        Map<String, Object> pkg = packages.get(f.getOrDefault("package_id", ""));
        if (pkg == null || !a.packages.contains(pkg)) return fail("No such medication package");
        ((List<Map<String, String>>) pkg.get("taking_times")).add(row2("date", f.getOrDefault("date", ""), "taking_time", f.getOrDefault("taking_time", "")));
        return ok("Saved");
    }

    /** The package's drugs become the ones sent: drug_name, dose and unit each list them comma-joined, in step. */
    @SuppressWarnings("unchecked")
    private Object addPackageContent(Map<String, String> f) {
        Map<String, Object> pkg = packages.get(f.getOrDefault("package_id", ""));
        if (pkg == null) return fail("No such medication package");
        String[] names = f.getOrDefault("drug_name", "").split(",", -1);
        String[] doses = f.getOrDefault("dose", "").split(",", -1);
        String[] units = f.getOrDefault("unit", "").split(",", -1);
        List<Map<String, Object>> contents = (List<Map<String, Object>>) pkg.get("package_content");
        contents.clear();
        for (int i = 0; i < names.length; i++) {
            if (names[i].isEmpty()) continue;
            Map<String, Object> drug = Drugs.find(names[i]);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("id", String.valueOf(nextId++));
            content.put("chinese_name", drug == null ? names[i] : drug.get("chinese_name"));
            content.put("english_name", drug == null ? names[i] : drug.getOrDefault("english_name", ""));
            content.put("indications", drug == null ? "" : drug.getOrDefault("indications", ""));
            content.put("dosage_form", drug == null ? "" : drug.get("dosage_form"));
            content.put("ingredient", drug == null ? "" : drug.get("ingredient"));
            content.put("dose", i < doses.length ? doses[i] : "");
            content.put("unit", i < units.length ? units[i] : "");
            contents.add(content);
        }
        return ok("Saved");
    }

    private static Map<String, String> row2(String k1, String v1, String k2, String v2) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put(k1, v1);
        row.put(k2, v2);
        return row;
    }

    // ---------------------------------------------------------------- video calls

    private Object makeCall(Account a, Map<String, String> f) {
        Call call = new Call();
        call.rowId = String.valueOf(nextId++);
        call.caller = a;
        call.dialed = LocalDateTime.now();
        calls.put(call.rowId, call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("row_id", Integer.parseInt(call.rowId));
        // The stand-in answers as the web service desk: device type "2", no push token.
        info.put("device_type", "2");
        info.put("fcm_token", "");
        return with(ok("Dialing"), "info", info);
    }

    /** Status of a call: "2" connected; "1" ended unanswered, "3" ended after talking (both go to the call record). */
    private Object callStatus(Account a, String rowId, String status) {
        if (a == null) return sessionError();
        Call call = calls.get(rowId);
        if (call == null) return fail("No such call");
        call.status = status == null ? "" : status;
        if ("2".equals(call.status) && call.connected == null) call.connected = LocalDateTime.now();
        if (("1".equals(call.status) || "3".equals(call.status)) && !call.recorded) {
            call.recorded = true;
            long seconds = call.connected == null ? 0 : java.time.Duration.between(call.connected, LocalDateTime.now()).getSeconds();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("type", call.connected == null ? 0 : 1);
            record.put("account_name", "Service desk");
            record.put("dial_out_time", call.dialed.format(DATE_TIME));
            record.put("all_contact_time", String.valueOf(seconds));
            call.caller.callRecords.add(record);
        }
        return ok("Updated");
    }
}
