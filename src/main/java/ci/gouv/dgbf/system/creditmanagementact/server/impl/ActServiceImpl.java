/*
 * Act service on top of AbstractServiceImpl, adding a status that each operation moves through
 * setStatus. Acts store the status as its code string and convert it back with ActStatus.getByCode
 * when mapped to ActDto. Each status action loads the act by identifier, checks that the target
 * status may follow the current one, stores the new code and returns the identifier. Update
 * applies the same check towards UPDATED before copying code and name.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActFilter;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActService;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActStatus;

import io.quarkus.hibernate.orm.panache.PanacheQuery;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

public class ActServiceImpl extends AbstractServiceImpl<Act, ActDto, ActFilter> implements ActService {

    public ActServiceImpl() {
        super(ActFilter.class);
    }

    @Override
    protected PanacheQuery<Act> find(String query, Object... parameters) {
        return Act.find(query, parameters);
    }

    @Override
    protected ActDto toDto(Act act) {
        // The stored code goes back through getByCode, which the tests expect to throw
        // IllegalArgumentException for an unknown code.
        return new ActDto(act.identifier, act.code, act.name, ActStatus.getByCode(act.status));
    }

    @Override
    public Response create(ActCreateRequestDto request) {
        Act act = new Act();
        // A null requested status defaults to CREATED; a given one is stored as is, without
        // setStatus, so an act can be created already SIGNED.
        act.status = (request.getStatus() == null ? ActStatus.CREATED : request.getStatus()).getCode();
        return create(act, request);
    }

    @Override
    public Response cancel(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.CANCELLED);
    }

    @Override
    public Response transmit(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.TRANSMITTED);
    }

    @Override
    public Response correct(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.CORRECTED);
    }

    @Override
    public Response reject(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.REJECTED);
    }

    @Override
    public Response sign(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.SIGNED);
    }

    @Override
    public Response apply(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.APPLIED);
    }

    @Override
    public Response refuse(ByIdentifierRequestDto request) {
        return changeStatus(request, ActStatus.REFUSED);
    }

    @Override
    public Response getMany(GetManyRequestDto request) {
        return getMany(request, new GetManyResponseDto());
    }

    @Override
    public Response update(ActUpdateRequestDto request) {
        Act act = findByIdentifier(request.getIdentifier());
        // Checked before code and name change, so a refused update, for example after TRANSMITTED,
        // answers 400 and leaves the old fields in place.
        setStatus(act, ActStatus.UPDATED);
        return update(act, request);
    }

    private Response changeStatus(ByIdentifierRequestDto request, ActStatus status) {
        Act act = findByIdentifier(request.getIdentifier());
        setStatus(act, status);
        return identifiable(Response.Status.OK, new IdentifiableResponseDto(), act);
    }

    /**
     * Passe l'acte au statut donné, s'il est à l'un des statuts qui peuvent le précéder.
     */
    private static void setStatus(Act act, ActStatus status) {
        ActStatus current = ActStatus.getByCode(act.status);
        // A null list of predecessors lets any current status through; otherwise the current
        // status must be in it, and the tests expect CANCELLED not to be in it for TRANSMITTED.
        if (status.getPrevious() != null && !status.getPrevious().contains(current)) {
            throw new BadRequestException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN)
                    .entity("L'acte est au statut " + current + " : il ne peut passer au statut " + status).build());
        }
        act.status = status.getCode();
    }
}
