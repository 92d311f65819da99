/*
 * Loads the club's mobile app settings. get sends a ClubSettingsRequest through executeApiRequest,
 * then applies ParserAction with the injected parser and EntityMapper with the injected mapper to
 * yield ClubAppSettings entities. Both injected fields must be set before get is called.
 */
package app.club.settings.repository;

import androidx.annotation.Nullable;

import app.barcode.source.BarcodeRepository;
import app.club.settings.parser.ClubSettingsParser;
import app.club.settings.request.ClubSettingsRequest;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;

import club.velverex.ClubAppSettings;
import club.velverex.ClubAppSettingsMapper;

import h2.i;

import java.util.List;

import javax.inject.Inject;

public class ClubSettingsRepository extends BarcodeRepository {

    @Inject
    public ClubAppSettingsMapper mapper;

    @Inject
    public ClubSettingsParser parser;

    @Nullable
    public i<List<ClubAppSettings>> get() {
        ClubSettingsRequest request = new ClubSettingsRequest();

        return executeApiRequest(request).
                b(new ParserAction<>(parser)).
                b(new EntityMapper<>(mapper));
    }
}
