/*
 * Replacement for the okhttpfinal library (not served by any registry): the form fields of one
 * request. Only the members that the app calls.
 */
package cn.finalteam.okhttpfinal;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    final Map<String, String> formParams = new LinkedHashMap<>();

    public RequestParams(Object httpCycleContext) {
    }

    public void addFormDataPart(String key, String value) {
        formParams.put(key, value);
    }

    public void addFormDataPart(String key, double value) {
        formParams.put(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        return formParams.toString();
    }
}
