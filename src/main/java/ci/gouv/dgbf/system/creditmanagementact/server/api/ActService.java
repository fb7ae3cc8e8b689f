/*
 * Declares the REST contract for acts under the base path actes. JAX-RS annotations bind each
 * method to an HTTP verb and a sub-path, and MicroProfile OpenAPI annotations document some of
 * them. Each operation has a pair of constants: a path segment passed to @Path, and an identifier
 * used as the OpenAPI operationId where an @Operation is present. Create, update and delete share
 * the empty segment and differ only by POST, PUT and DELETE. Reads and lifecycle actions are POST
 * calls that carry JSON bodies, and nested classes define the create, update and paged-list
 * payloads.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * The served base URI comes from this annotation's literal, not from PATH, so both must be edited
 * together to stay equal.
 */
@Path("actes")
@Tag(name = "Gestion des actes")
public interface ActService extends SpecificService {

    /**
     * Base de l'URI de cette classe de service.
     */
    String PATH = "actes";

    /**
     * L'identifiant du service de la création d'un(e) acte
     */
    String CREATE_IDENTIFIER = "CREATION_ACTE";
    /**
     * An empty segment makes create resolve to the base path itself; UPDATE_PATH and DELETE_PATH
     * are empty too, so those three routes are told apart only by HTTP method.
     */
    String CREATE_PATH = "";

    /**
     * Each lifecycle action from here to refusal gets its own POST sub-path under the base; for
     * example, annulation resolves to actes/annulation.
     */
    String CANCEL_IDENTIFIER = "ANNULATION_ACTE";
    String CANCEL_PATH = "annulation";

    String TRANSMIT_IDENTIFIER = "TRANSMISSION_ACTE";
    String TRANSMIT_PATH = "transmission";

    String CORRECT_IDENTIFIER = "CORRECTION_ACTE";
    String CORRECT_PATH = "correction";

    String REJECT_IDENTIFIER = "REJET_ACTE";
    String REJECT_PATH = "rejet";

    String SIGN_IDENTIFIER = "SIGNATURE_ACTE";
    String SIGN_PATH = "signature";

    String APPLY_IDENTIFIER = "APPLICATION_ACTE";
    String APPLY_PATH = "application";

    String REFUSE_IDENTIFIER = "REFUS_ACTE";
    String REFUSE_PATH = "refus";

    /**
     * L'identifiant du service d'obtention pluralise d'acte
     */
    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ACTE";
    /**
     * Read operations are POST endpoints, so their criteria arrive in a JSON body; this segment
     * resolves to actes/obtention/plusieurs.
     */
    String GET_MANY_PATH = "obtention/plusieurs";

    /**
     * L'identifiant du service d'obtention singulier d'acte
     */
    String GET_ONE_IDENTIFIER = "OBTENTION_UN_ACTE";
    String GET_ONE_PATH = "obtention/un";

    /**
     * L'identifiant du service d'obtention par identifiant d'acte
     */
    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ACTE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    /**
     * L'identifiant du service de mise à jour d'un(e) acte
     */
    String UPDATE_IDENTIFIER = "MISE_A_JOUR_ACTE";
    String UPDATE_PATH = "";

    /**
     * L'identifiant du service de suppression d'un(e) acte
     */
    String DELETE_IDENTIFIER = "SUPPRESSION_ACTE";
    String DELETE_PATH = "";

    /**
     * The 201 status and CreateResponseDto body are only documented here; the status actually sent
     * is whatever the implementation builds into the returned Response.
     */
    @Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'un acte", description = "Ce service permet de créer un acte")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ActCreateRequestDto request);

    @Path(CANCEL_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response cancel(ByIdentifierRequestDto request);

    @Path(TRANSMIT_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response transmit(ByIdentifierRequestDto request);

    @Path(CORRECT_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response correct(ByIdentifierRequestDto request);

    @Path(REJECT_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response reject(ByIdentifierRequestDto request);

    @Path(SIGN_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response sign(ByIdentifierRequestDto request);

    @Path(APPLY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response apply(ByIdentifierRequestDto request);

    @Path(REFUSE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response refuse(ByIdentifierRequestDto request);

    /**
     * Documented as returning a GetManyResponseDto, a page of ActDto entries.
     */
    @Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des actes")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir un acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActDto.class)))
    Response getOne(GetOneRequestDto request);

    /**
     * Documented with the same ActDto body as getOne; only the request type differs,
     * GetByIdentifierRequestDto instead of GetOneRequestDto.
     */
    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * Update and delete may produce JSON or plain text; JAX-RS picks between them from the
     * client's Accept header and the Response the implementation returns.
     */
    @Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour un acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ActUpdateRequestDto request);

    @Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    @JsonbPropertyOrder({"code", "name", "auditWho", "auditSession"})
    class ActCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {
        // The status travels under the JSON key statut. JSON-B reads and writes an enum by its
        // constant name, for example CREATED, not by its code or French label.
        @Getter @Setter
        @JsonbProperty(JSON_STATUS)
        private ActStatus status;

        // FIELD_STATUS names the Java property and JSON_STATUS the wire key, so code can refer to
        // either side without repeating the strings.
        public static final String FIELD_STATUS = "status";
        public static final String JSON_STATUS = "statut";
    }

    /**
     * Response page for getMany; its entries are exposed through the Lombok accessors under the
     * JSON key donnees.
     */
    class GetManyResponseDto extends AbstractGetByPageResponseDto<ActDto> {
        @Getter @Setter
        @JsonbProperty("donnees")
        private List<ActDto> datas;
    }

    /**
     * Adds no fields to the inherited update request; the order annotation puts identifier first
     * in serialized output.
     */
    @JsonbPropertyOrder({"identifier", "code", "name", "auditWho", "auditSession"})
    class ActUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {

    }
}
