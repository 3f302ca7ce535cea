/*
 * The field initialisers read the system properties once for each new instance, so the properties
 * must be set before an AppConfig is built. sourceId stays empty unless it is given.
 */
package config;

import lombok.Data;

/**
 * 达达配置，取自系统属性 dada.*
 */
@Data
public class AppConfig {

    private String host = System.getProperty("dada.host");
    private String appKey = System.getProperty("dada.appKey");
    private String appSecret = System.getProperty("dada.appSecret");
    private String sourceId = "";

    public AppConfig() {
    }

    public AppConfig(Integer sourceId) {
        this.sourceId = String.valueOf(sourceId);
    }
}
