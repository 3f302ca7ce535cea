/*
 * Holds the status, code, message and result parsed from each API reply.
 */
package client;

import lombok.Data;

@Data
public class DadaApiResponse {

    private String status;
    private Integer code;
    private String msg;
    private Object result;
}
