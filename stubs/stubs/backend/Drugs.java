/*
 * Part of the backend stand-in (see BackendStandIn): the server's reference tables that the app
 * only reads: a small drug catalogue (western and Chinese medicines, searched by name) and the
 * body-part table of the symptom screens (68 parts, in the groups the body map reads by index).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Drugs {

    private Drugs() {
    }

    private static final String[][] WESTERN = {
            // id, name, english name, indications, dosage form, ingredient
            {"W001", "Paracetamol", "Paracetamol", "Pain, fever", "Tablet", "Paracetamol 500 mg"},
            {"W002", "Aspirin", "Acetylsalicylic acid", "Pain, fever, prevention of blood clots", "Tablet", "Acetylsalicylic acid 100 mg"},
            {"W003", "Metformin", "Metformin hydrochloride", "Type 2 diabetes", "Tablet", "Metformin hydrochloride 500 mg"},
            {"W004", "Amlodipine", "Amlodipine besylate", "High blood pressure", "Tablet", "Amlodipine 5 mg"},
            {"W005", "Atorvastatin", "Atorvastatin calcium", "High cholesterol", "Tablet", "Atorvastatin 10 mg"},
            {"W006", "Allopurinol", "Allopurinol", "Gout, high uric acid", "Tablet", "Allopurinol 100 mg"},
            {"W007", "Ibuprofen", "Ibuprofen", "Pain, inflammation", "Capsule", "Ibuprofen 200 mg"},
    };

    private static final String[][] CHINESE = {
            // id, name, classification, ingredient, taste, efficacy, indications (classical), indications (vernacular),
            // dosage form, recommended dosage, precautions, remarks
            {"C001", "Ginger decoction", "Warming", "Dried ginger", "Pungent, warm", "Warms the middle",
                    "Cold in the stomach", "Stomach ache with cold hands", "Granules", "3 g twice a day", "Not with fever", ""},
            {"C002", "Licorice granules", "Tonifying", "Licorice root", "Sweet, neutral", "Harmonises",
                    "Weak spleen", "Tiredness, poor appetite", "Granules", "2 g three times a day", "High blood pressure", ""},
            {"C003", "Chrysanthemum tea", "Clearing heat", "Chrysanthemum flower", "Sweet, bitter, cool", "Clears heat",
                    "Wind-heat", "Red eyes, headache", "Tea", "5 g a day", "Cold stomach", ""},
    };

    private static final String[] BODY_PARTS = {
            // the app's body-part names, in the order of the body map: one line a group
            "Face", "Forehead", "Ear", "Eye", "Nose", "Mouth", "Neck",
            "Left shoulder",
            "Left chest", "Left chest side",
            "Right shoulder",
            "Right chest", "Right chest side",
            "Abdomen", "Upper left abdomen", "Upper right abdomen", "Entire upper abdomen", "Left lower abdomen", "Right lower abdomen", "Entire lower abdomen",
            "Upper left arm", "Lower left arm", "Left wrist", "Left palm", "Left finger", "Whole left hand",
            "Upper right arm", "Lower right arm", "Right wrist", "Right palm", "Right finger", "Whole right hand",
            "Left thigh", "Front left calf", "Left knee", "Left ankle", "Left toe", "Whole left foot",
            "Right thigh", "Front right calf", "Right knee", "Right ankle", "Right toe", "Whole right foot",
            "Hind brain", "Left brain", "Right brain", "Jugular",
            "Upper back", "Upper left back", "Upper right back", "Lower back", "Lower left back", "Lower right back",
            "Waist", "Buttocks",
            "Left hind arm", "Left elbow",
            "Right hind arm", "Right elbow",
            "Back left thigh", "Back left knee", "Left calf", "Sole of left foot",
            "Back right thigh", "Back right knee", "Right calf", "Sole of right foot",
    };

    static Map<String, Object> western(String name, int limit) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] d : WESTERN) {
            if (data.size() >= limit || !matches(name, d[1], d[2])) continue;
            data.add(westernRow(d));
        }
        return answer(data);
    }

    static Map<String, Object> chinese(String name, int limit) {
        String[] keys = {"medicines_id", "chinese_name", "classification", "ingredient", "taste", "efficacy",
                "indications_classical_chinese", "indications_vernacular", "dosage_form", "recommended_dosage", "precautions", "remarks"};
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] d : CHINESE) {
            if (data.size() >= limit || !matches(name, d[1], d[1])) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) row.put(keys[i], d[i]);
            data.add(row);
        }
        return answer(data);
    }

    /** The catalogue entry of that exact id or name, western or Chinese, or null. */
    static Map<String, Object> find(String name) {
        for (String[] d : WESTERN) if (d[0].equals(name) || d[1].equalsIgnoreCase(name) || d[2].equalsIgnoreCase(name)) return westernRow(d);
        for (String[] d : CHINESE) {
            if (!d[0].equals(name) && !d[1].equalsIgnoreCase(name)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("chinese_name", d[1]);
            row.put("dosage_form", d[8]);
            row.put("ingredient", d[3]);
            return row;
        }
        return null;
    }

    static List<Map<String, Object>> bodyParts() {
        List<Map<String, Object>> parts = new ArrayList<>();
        for (String name : BODY_PARTS) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("id", String.valueOf(parts.size() + 1));
            part.put("body_parts_name", name);
            parts.add(part);
        }
        return parts;
    }

    /** Names for a comma-separated list of body-part ids. */
    static String bodyPartNames(String codes) {
        List<Map<String, Object>> parts = bodyParts();
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) {
            try {
                names.add(String.valueOf(parts.get(Integer.parseInt(code.trim()) - 1).get("body_parts_name")));
            } catch (RuntimeException ignored) {
                // not a known part
            }
        }
        return String.join(",", names);
    }

    private static Map<String, Object> westernRow(String[] d) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("medicines_id", d[0]);
        row.put("chinese_name", d[1]);
        row.put("english_name", d[2]);
        row.put("indications", d[3]);
        row.put("dosage_form", d[4]);
        row.put("ingredient", d[5]);
        return row;
    }

    private static boolean matches(String query, String name, String otherName) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        return name.toLowerCase(Locale.ROOT).contains(q) || otherName.toLowerCase(Locale.ROOT).contains(q);
    }

    private static Map<String, Object> answer(List<Map<String, Object>> data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", 1);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("ch", "OK");
        message.put("en", "OK");
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }
}
