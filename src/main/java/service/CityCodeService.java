/*
 * Targets the city-code list path. params becomes the signed body.
 */
package service;

public class CityCodeService extends BaseService {

    public CityCodeService(String params) {
        super("/api/cityCode/list", params);
    }
}
