/*
 * HTTP tests of the act type service: creation then reading by identifier, listing with criteria
 * and paging, reading one by criteria, update and delete. Act types carry no status, so only code,
 * name and identifier are checked, and reads are filtered by the identifiers each test creates.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.call;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.create;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.criteria;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.identifier;
import static ci.gouv.dgbf.system.creditmanagementact.server.impl.Requests.post;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import ci.gouv.dgbf.system.creditmanagementact.server.api.ActTypeService;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.Method;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ActTypeServiceImplTest {
    static final String PATH = ActTypeService.PATH + "/";

    static String createActType(String code) {
        return create(PATH, Map.of("code", code, "libelle", "Type " + code));
    }

    @Test
    void createThenGetByIdentifier() {
        String identifier = createActType("ARR");
        // Checks that libelle returns the name given at creation.
        post(PATH + ActTypeService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 200)
                .body("identifiant", equalTo(identifier)).body("code", equalTo("ARR")).body("libelle", equalTo("Type ARR"));
    }

    @Test
    void getManyReadsCriteriaAndPage() {
        // Created as M2, M1, M3 so the expected M1, M2, M3 shows the order by code; copied into a
        // HashMap because putAll fails on the Map.of result.
        Map<String, Object> request = new HashMap<>(criteria(createActType("M2"), createActType("M1"), createActType("M3")));
        post(PATH + ActTypeService.GET_MANY_PATH, request, 200).body("total", equalTo(3)).body("donnees.code", contains("M1", "M2", "M3"));
        request.putAll(Map.of("indexPremierElement", 1, "nombreElements", 1));
        // First index 1 with one element gives range(1, 1): only M2, while total still counts all
        // 3.
        post(PATH + ActTypeService.GET_MANY_PATH, request, 200).body("total", equalTo(3)).body("donnees.code", contains("M2"));
    }

    @Test
    void getOneReadsCriteria() {
        createActType("U1");
        String identifier = createActType("U2");
        // U1 also exists, but the criteria keep only U2.
        post(PATH + ActTypeService.GET_ONE_PATH, criteria(identifier), 200).body("code", equalTo("U2"));
        // An identifier matching nothing answers 404.
        post(PATH + ActTypeService.GET_ONE_PATH, criteria("inconnu"), 404);
    }

    @Test
    void update() {
        String identifier = createActType("OLD");
        // The response echoes the unchanged identifier.
        call(Method.PUT, PATH, Map.of("identifiant", identifier, "code", "NEW", "libelle", "Nouveau"), 200)
                .body("identifiant", equalTo(identifier));
        post(PATH + ActTypeService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 200)
                .body("code", equalTo("NEW")).body("libelle", equalTo("Nouveau"));
    }

    @Test
    void deleteThenUnknownIdentifier() {
        String identifier = createActType("DEL");
        call(Method.DELETE, PATH, identifier(identifier), 200).body("identifiant", equalTo(identifier));
        // The deleted identifier is no longer found.
        post(PATH + ActTypeService.GET_BY_IDENTIFIER_PATH, identifier(identifier), 404);
    }
}
