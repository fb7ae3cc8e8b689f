/*
 * Act type service: binds AbstractServiceImpl to ActType, ActTypeDto and ActTypeFilter with no
 * status or extra rules, so each operation is the shared one.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActTypeDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActTypeFilter;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActTypeService;

import io.quarkus.hibernate.orm.panache.PanacheQuery;

import jakarta.ws.rs.core.Response;

public class ActTypeServiceImpl extends AbstractServiceImpl<ActType, ActTypeDto, ActTypeFilter> implements ActTypeService {

    public ActTypeServiceImpl() {
        // Gives the base class the filter type it binds criteria to.
        super(ActTypeFilter.class);
    }

    @Override
    protected PanacheQuery<ActType> find(String query, Object... parameters) {
        return ActType.find(query, parameters);
    }

    @Override
    protected ActTypeDto toDto(ActType actType) {
        return new ActTypeDto(actType.identifier, actType.code, actType.name);
    }

    @Override
    public Response create(ActTypeCreateRequestDto request) {
        // A fresh ActType has no other fields, so only code and name come from the request.
        return create(new ActType(), request);
    }

    @Override
    public Response getMany(GetManyRequestDto request) {
        return getMany(request, new GetManyResponseDto());
    }

    @Override
    public Response update(ActTypeUpdateRequestDto request) {
        // An unknown identifier ends in 404 before any field is changed.
        return update(findByIdentifier(request.getIdentifier()), request);
    }
}
