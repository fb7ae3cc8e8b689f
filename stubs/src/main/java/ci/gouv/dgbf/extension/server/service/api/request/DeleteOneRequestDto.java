// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.request;

public class DeleteOneRequestDto extends ByIdentifierRequestDto {

}
