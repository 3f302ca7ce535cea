/*
 * Pairs an endpoint path with a body string. Each subclass fixes the path.
 */
package service;

import lombok.Data;

@Data
public abstract class BaseService {

    private final String url;
    private final String params;
}
