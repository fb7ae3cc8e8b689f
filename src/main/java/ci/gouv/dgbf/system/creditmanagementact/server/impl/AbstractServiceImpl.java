/*
 * Generic create, read, update and delete handling for entities carrying a code and a name,
 * answered as JAX-RS responses. A subclass provides the entity query through the abstract find and
 * the DTO mapping through toDto. Every read by criteria goes through the private find, which turns
 * the request criteria into an identifier filter ordered by code. Writes rely on the class-level
 * transaction: update only changes managed fields, which are written at commit, and create, update
 * and delete answer with the entity identifier.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import io.quarkus.hibernate.orm.panache.PanacheQuery;

import jakarta.inject.Inject;
import jakarta.json.bind.Jsonb;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import java.util.List;

/**
 * Ce que les services des actes et des types d'acte font de la même manière : création, obtention, mise à jour et suppression.
 */
@Transactional
public abstract class AbstractServiceImpl<ENTITY extends AbstractCodableNamableEntity, DTO, FILTER extends AbstractIdentifiableFilter> {

    /**
     * Converts the criteria map into FILTER by a JSON round trip.
     */
    @Inject
    Jsonb jsonb;

    /**
     * Kept because FILTER is erased at run time, yet JSON-B needs the concrete class to bind the
     * criteria.
     */
    private final Class<FILTER> filterClass;

    protected AbstractServiceImpl(Class<FILTER> filterClass) {
        this.filterClass = filterClass;
    }

    /**
     * La requête Panache de l'entité : ENTITY.find(query, parameters).
     */
    protected abstract PanacheQuery<ENTITY> find(String query, Object... parameters);

    protected abstract DTO toDto(ENTITY entity);

    /**
     * The caller supplies a new entity with any subclass fields already set; persist assigns the
     * UUID identifier, which is returned with status 201.
     */
    protected Response create(ENTITY entity, AbstractCodableNamableCreateRequestJsonDto request) {
        entity.code = request.getCode();
        entity.name = request.getName();
        entity.persist();
        return identifiable(Response.Status.CREATED, new CreateResponseDto(), entity);
    }

    protected Response getMany(GetManyRequestDto request, AbstractGetByPageResponseDto<DTO> response) {
        PanacheQuery<ENTITY> query = find(request);
        if (request.getNumberOfElements() != null) {
            // Panache range takes inclusive indices: first index 1 with 1 element gives range(1,
            // 1), the single second row by code; without a count, every matching row is listed.
            query.range(request.getFirstIndex(), request.getFirstIndex() + request.getNumberOfElements() - 1);
        }
        response.setDatas(query.list().stream().map(this::toDto).toList());
        // count covers every match whatever the range, so total stays 3 when a page holds one of
        // three rows.
        response.setTotal(query.count());
        return Response.ok(response).build();
    }

    public Response getOne(GetOneRequestDto request) {
        // Takes the first match in code order; no match throws NotFoundException, answered as 404.
        return Response.ok(toDto(find(request).firstResultOptional().orElseThrow(NotFoundException::new))).build();
    }

    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        return Response.ok(toDto(findByIdentifier(request.getIdentifier()))).build();
    }

    /**
     * No persist call: the entity was loaded in this transaction, so its new code and name are
     * written at commit.
     */
    protected Response update(ENTITY entity, AbstractCodableNamableUpdateRequestJsonDto request) {
        entity.code = request.getCode();
        entity.name = request.getName();
        return identifiable(Response.Status.OK, new IdentifiableResponseDto(), entity);
    }

    public Response delete(DeleteOneRequestDto request) {
        // The identifier stays in memory after delete, so the response can still echo it.
        ENTITY entity = findByIdentifier(request.getIdentifier());
        entity.delete();
        return identifiable(Response.Status.OK, new IdentifiableResponseDto(), entity);
    }

    protected ENTITY findByIdentifier(String identifier) {
        // Panache expands a lone property name to identifier = ?1.
        return find("identifier", identifier).firstResultOptional().orElseThrow(NotFoundException::new);
    }

    protected static Response identifiable(Response.Status status, IdentifiableResponseDto response, AbstractCodableNamableEntity entity) {
        response.setIdentifier(entity.identifier);
        return Response.status(status).entity(response).build();
    }

    /**
     * Lit les critères de la requête dans la classe de filtre du service et en fait la requête.
     */
    private PanacheQuery<ENTITY> find(GetOneRequestDto request) {
        // A null criteria map means no filter; otherwise the map is written to JSON and read back
        // as FILTER, so its key identifiants lands in identifiers.
        FILTER filter = request.getCriteria() == null ? null : jsonb.fromJson(jsonb.toJson(request.getCriteria()), filterClass);
        List<String> identifiers = filter == null ? null : filter.getIdentifiers();
        // Without identifiers every row is returned, ordered by code.
        return identifiers == null ? find("order by code") : find("identifier in ?1 order by code", identifiers);
    }
}
