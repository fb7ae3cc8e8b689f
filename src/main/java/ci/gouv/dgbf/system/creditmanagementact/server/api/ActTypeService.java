/*
 * Declares the REST contract for act types under the base path types-acte: create, three read
 * operations, update and delete. JAX-RS annotations bind each method to a verb and a sub-path
 * built from the path constants, and each @Operation takes its operationId from the matching
 * identifier constant. Create, update and delete share the empty segment and differ only by POST,
 * PUT and DELETE. Reads are POST calls that carry JSON bodies, and nested classes give the create
 * and update payloads and the paged list response.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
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
 * The served base URI comes from this literal, not from PATH, so both must be edited together to
 * stay equal.
 */
@Path("types-acte")
@Tag(name = "Gestion des types d'acte")
public interface ActTypeService extends SpecificService {

    /**
     * Base de l'URI de cette classe de service.
     */
    String PATH = "types-acte";

    /**
     * L'identifiant du service de la création d'un(e) type acte
     */
    String CREATE_IDENTIFIER = "CREATION_TYPE_ACTE";
    /**
     * An empty segment makes create resolve to types-acte itself; UPDATE_PATH and DELETE_PATH are
     * empty as well, so those routes differ only by HTTP method.
     */
    String CREATE_PATH = "";

    /**
     * L'identifiant du service d'obtention pluralise d'type acte
     */
    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_TYPE_ACTE";
    /**
     * Resolves to types-acte/obtention/plusieurs; the three read segments match the act service
     * and differ only in the base path.
     */
    String GET_MANY_PATH = "obtention/plusieurs";

    /**
     * L'identifiant du service d'obtention singulier d'type acte
     */
    String GET_ONE_IDENTIFIER = "OBTENTION_UN_TYPE_ACTE";
    String GET_ONE_PATH = "obtention/un";

    /**
     * L'identifiant du service d'obtention par identifiant d'type acte
     */
    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_TYPE_ACTE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    /**
     * L'identifiant du service de mise à jour d'un(e) type acte
     */
    String UPDATE_IDENTIFIER = "MISE_A_JOUR_TYPE_ACTE";
    String UPDATE_PATH = "";

    /**
     * L'identifiant du service de suppression d'un(e) type acte
     */
    String DELETE_IDENTIFIER = "SUPPRESSION_TYPE_ACTE";
    String DELETE_PATH = "";

    /**
     * The 201 status and CreateResponseDto body are only documented; the status actually sent
     * comes from the Response the implementation builds.
     */
    @Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'un type d'acte", description = "Ce service permet de créer un type d'acte")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ActTypeCreateRequestDto request);

    /**
     * Documented as returning a GetManyResponseDto, a page of ActTypeDto entries.
     */
    @Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des types d'acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir un type d'acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActTypeDto.class)))
    Response getOne(GetOneRequestDto request);

    /**
     * Documented with the same ActTypeDto body as getOne; only the request type differs,
     * GetByIdentifierRequestDto.
     */
    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un type d'acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActTypeDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * Update and delete may answer in JSON or plain text; JAX-RS chooses from the client's Accept
     * header and the returned Response.
     */
    @Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour un type d'acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ActTypeUpdateRequestDto request);

    @Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un type d'acte")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /**
     * Adds no fields to the inherited create request; the order annotation lists the code, name
     * and audit properties for serialized output.
     */
    @JsonbPropertyOrder({"code", "name", "auditWho", "auditSession"})
    class ActTypeCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {

    }

    /**
     * Response page for getMany; its entries are exposed through the Lombok accessors under the
     * JSON key donnees.
     */
    class GetManyResponseDto extends AbstractGetByPageResponseDto<ActTypeDto> {
        @Getter @Setter
        @JsonbProperty("donnees")
        private List<ActTypeDto> datas;
    }

    /**
     * Adds no fields to the inherited update request; the order annotation puts identifier first
     * in serialized output.
     */
    @JsonbPropertyOrder({"identifier", "code", "name", "auditWho", "auditSession"})
    class ActTypeUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {

    }
}
