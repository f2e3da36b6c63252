// Stand-in for AdColony's JSON helpers: puts, and reading/writing JSON files.
package d.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class t2 {
    public static void e(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void f(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    public static void h(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void i(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static JSONObject k(String path) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public static boolean m(JSONObject json, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
