/*
 * Serializes any object with fastjson and renames each property to snake_case, so cargoPrice
 * becomes cargo_price. Values pass through unchanged.
 */
package utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.NameFilter;

/**
 * JSON工具类，字段名转为下划线格式
 */
public class JSONUtil {

    public static String toJson(Object object) {
        return JSON.toJSONString(object, (NameFilter) (source, name, value) -> PropertyNamingStrategy.SnakeCase.translate(name));
    }
}
