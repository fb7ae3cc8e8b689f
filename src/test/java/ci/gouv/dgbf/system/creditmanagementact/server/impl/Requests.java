/*
 * Helpers that send JSON requests with RestAssured, assert the status code and build the bodies
 * the services read.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.http.Method;
import io.restassured.response.ValidatableResponse;

import java.util.List;
import java.util.Map;

/**
 * Les appels JSON des tests.
 */
class Requests {

    static ValidatableResponse call(Method method, String path, Object body, int status) {
        return given().contentType(ContentType.JSON).body(body).request(method, path).then().statusCode(status);
    }

    static ValidatableResponse post(String path, Object body, int status) {
        return call(Method.POST, path, body, status);
    }

    static String create(String path, Map<String, Object> body) {
        // Creation must answer 201; the new identifier is read from identifiant.
        return post(path, body, 201).extract().path("identifiant");
    }

    static Map<String, Object> identifier(String identifier) {
        return Map.of("identifiant", identifier);
    }

    static Map<String, Object> criteria(String... identifiers) {
        // Nests identifiers under criteres and identifiants, the keys the service turns into its
        // filter.
        return Map.of("criteres", Map.of("identifiants", List.of(identifiers)));
    }
}
