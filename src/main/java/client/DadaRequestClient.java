/*
 * Sends one service's request: callRpc wraps the service's body string in common parameters, signs
 * them with the configured secret, posts them as JSON to the host plus the service path, and
 * parses the reply. The service and config are fixed at construction, so each client targets one
 * endpoint and one source id.
 */
package client;

import com.alibaba.fastjson.JSON;

import config.AppConfig;

import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import lombok.AllArgsConstructor;

import service.BaseService;

@AllArgsConstructor
public class DadaRequestClient {

    private final BaseService service;
    private final AppConfig appConfig;

    public DadaApiResponse callRpc() {
        // TreeMap keeps names sorted (app_key, body, format, source_id, timestamp, v), and the
        // signature loop depends on that order.
        Map<String, String> data = new TreeMap<>();
        data.put("app_key", appConfig.getAppKey());
        data.put("body", service.getParams());
        data.put("format", "json");
        data.put("source_id", appConfig.getSourceId());
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("v", "1.0");
        // 签名：appSecret + 按名排序的名与值 + appSecret 的 MD5 大写
        StringBuilder text = new StringBuilder(appConfig.getAppSecret());
        // With key "key" and secret "secret" the text becomes secretapp_keykeybody… and ends
        // v1.0secret.
        data.forEach((name, value) -> text.append(name).append(value));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.append(appConfig.getAppSecret()).toString().getBytes(StandardCharsets.UTF_8));
            // The signature is added after hashing, so it is not part of its own input. %032X
            // keeps the leading zeros that BigInteger drops.
            data.put("signature", String.format("%032X", new BigInteger(1, md5)));
            HttpURLConnection conn = (HttpURLConnection) new URL(appConfig.getHost() + service.getUrl()).openConnection();
            // Enabling output makes HttpURLConnection send a POST.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.getOutputStream().write(JSON.toJSONString(data).getBytes(StandardCharsets.UTF_8));
            return JSON.parseObject(conn.getInputStream(), DadaApiResponse.class);
        } catch (Exception e) {
            // MD5 lookup, I/O and non-2xx replies, which throw from getInputStream, all surface as
            // an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
