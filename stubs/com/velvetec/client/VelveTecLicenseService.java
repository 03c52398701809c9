// Stand-in for the VelveTec geolocation licence service: the licence check stays in force, and this stand-in refuses every licence.
package com.velvetec.client;

public final class VelveTecLicenseService {

    /** The last request, in the order (license, userId, reason, reasonCode, sessionId). */
    public static Object[] lastRequest;

    public static void check(String license, String userId, String reason, ReasonCode reasonCode, String sessionId) throws VelveTecClientException {
        lastRequest = new Object[]{license, userId, reason, reasonCode, sessionId};
        throw new VelveTecClientException("License refused");
    }
}
