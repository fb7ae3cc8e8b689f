/*
 * End-to-end tests of the act service over HTTP in a running Quarkus application, using the JSON
 * helpers of Requests. They check the default and given creation status, each status action from a
 * fresh act, refused transitions that answer 400 and leave the status unchanged, criteria-based
 * reads, update and delete. Each test creates its own acts with distinct codes and filters reads
 * by their identifiers, so rows left by other tests do not change the totals.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.call;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.create;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.criteria;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.identifier;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.post;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.system.creditmanagementact.server.api.ActService;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActStatus;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.Method;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

@QuarkusTest
class ActServiceImplTest {
    static final String PATH = ActService.PATH + "/";

    static String createAct(String code) {
        return create(PATH, Map.of("code", code, "libelle", "Acte " + code));
    }

    static void assertStatus(String identifier, ActStatus status) {
        // Reads the act back and compares statut with the enum constant name.
        post(PATH + ActService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 200).body("statut", equalTo(status.name()));
    }

    @Test
    void createWithDefaultOrGivenStatus() {
        assertStatus(createAct("A1"), ActStatus.CREATED);
        // Payload without libelle; the given SIGNED status is kept.
        assertStatus(create(PATH, Map.of("code", "A2", "statut", ActStatus.SIGNED.name())), ActStatus.SIGNED);
    }

    @ParameterizedTest
    @CsvSource({"annulation, CANCELLED", "transmission, TRANSMITTED", "correction, CORRECTED", "rejet, REJECTED",
            "signature, SIGNED", "application, APPLIED", "refus, REFUSED"})
    void changeStatus(String path, ActStatus status) {
        String identifier = createAct(path);
        post(PATH + path, identifier(identifier), 200).body("identifiant", equalTo(identifier));
        assertStatus(identifier, status);
    }

    @Test
    void transmitCancelledActIsRefused() {
        String identifier = createAct("R1");
        post(PATH + ActService.CANCEL_PATH, identifier(identifier), 200);
        // The 400 body must name the current status, CANCELLED.
        post(PATH + ActService.TRANSMIT_PATH, identifier(identifier), 400).body(containsString(ActStatus.CANCELLED.getName()));
        assertStatus(identifier, ActStatus.CANCELLED);
    }

    @Test
    void getManyAndOne() {
        String created = createAct("G1");
        String signed = createAct("G2");
        post(PATH + ActService.SIGN_PATH, identifier(signed), 200);
        // G1 sorts before G2, so the statuses come back in that order.
        post(PATH + ActService.GET_MANY_PATH, criteria(created, signed), 200).body("total", equalTo(2)).body("donnees.statut", contains("CREATED", "SIGNED"));
        post(PATH + ActService.GET_ONE_PATH, criteria(signed), 200).body("code", equalTo("G2"));
    }

    @Test
    void updateThenRefusedAfterTransmission() {
        String identifier = createAct("OLD");
        Map<String, Object> update = Map.of("identifiant", identifier, "code", "NEW", "libelle", "Nouveau");
        // Update is a PUT on the base path, with the identifier in the body.
        call(Method.PUT, PATH, update, 200).body("identifiant", equalTo(identifier));
        post(PATH + ActService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 200)
                .body("code", equalTo("NEW")).body("statut", equalTo(ActStatus.UPDATED.name()));
        post(PATH + ActService.TRANSMIT_PATH, identifier(identifier), 200);
        // A transmitted act can no longer be updated.
        call(Method.PUT, PATH, update, 400).body(containsString(ActStatus.TRANSMITTED.getName()));
        assertStatus(identifier, ActStatus.TRANSMITTED);
    }

    @Test
    void delete() {
        String identifier = createAct("DEL");
        call(Method.DELETE, PATH, identifier(identifier), 200).body("identifiant", equalTo(identifier));
        // A deleted row answers 404 when read.
        post(PATH + ActService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 404);
    }

    @Test
    void getByCodeOfUnknownCode() {
        // Unknown status codes are rejected by getByCode.
        assertThrows(IllegalArgumentException.class, () -> ActStatus.getByCode("INCONNU"));
    }
}
