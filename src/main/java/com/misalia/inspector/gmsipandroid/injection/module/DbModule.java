/*
 * Wires the app's local SQLite storage for Dagger. One provider builds the SQLiteOpenHelper from
 * the application context, and the other wraps that helper in a StorIOSQLite that knows how to
 * put, get and delete each database and UI model class. The helper is the only parameter of the
 * StorIOSQLite provider, so Dagger has to resolve the helper first. Both providers are marked
 * @Singleton. Within a scoped component, every consumer therefore shares one helper and one
 * StorIOSQLite, and so works against one database.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.misalia.inspector.gmsipandroid.data.local.data_base.DatabaseOpenHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ActionCodeStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ActionCodeStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ActionCodeStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.AdditionalInspectionInfoStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.AdditionalInspectionInfoStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.AdditionalInspectionInfoStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.CertificateTypeStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.CertificateTypeStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.CertificateTypeStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyTypeStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyTypeStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.DeficiencyTypeStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.FileStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.FileStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.FileStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionHistoryStorIOSQLIteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionHistoryStorIOSQLIteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionHistoryStorIOSQLItePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionStorIOSQLIteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionStorIOSQLIteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionStorIOSQLItePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBaseFieldStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBaseFieldStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBaseFieldStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBasePageStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBasePageStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.InspectionTemplateBasePageStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OperatorStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OperatorStroIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OperatorStroIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OrganizationStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OrganizationStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.OrganizationStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.UserStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.UserStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.UserStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselTypeStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselTypeStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.VesselTypeStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentInspectionsStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentInspectionsStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentInspectionsStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionDetailUIStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionDetailUIStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionDetailUIStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionUIStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionUIStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.CurrentReinspectionUIStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DeficiencyUIStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DeficiencyUIStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DeficiencyUIStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionRequestUIStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionRequestUIStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionRequestUIStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.DetailInspectionStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.InspectionRequestUIStorIOSQLiteDeleteResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.InspectionRequestUIStorIOSQLiteGetResolver;
import com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models.InspectionRequestUIStorIOSQLitePutResolver;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;
import com.pushtorefresh.storio2.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.impl.DefaultStorIOSQLite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module has no fields and no constructor arguments, and its providers depend only on their
 * parameters. One instance can therefore serve the whole component. The generated factories, such
 * as DbModule_ProvideSQLiteOpenHelperFactory, call these methods through the module instance they
 * hold.
 */
@Module
public class DbModule {

    /**
     * Scoped so every consumer reads and writes through the same StorIOSQLite and the same set of
     * type mappings. Building a second instance would also mean a second resolver set around
     * whatever helper it received. Dagger fills the parameter from provideSQLiteOpenHelper below,
     * which is the SQLiteOpenHelper binding this module declares, so the two providers always
     * share one helper.
     */
    @Provides
    @Singleton
    public StorIOSQLite provideStorIOSQLite(SQLiteOpenHelper sqLiteOpenHelper) {
        // Registers one mapping per model class. When a typed put, get or delete runs, StorIO
        // picks the resolvers by the object's class, so a model with no entry here cannot be
        // stored or read through typed operations. Each SQLiteTypeMapping builder takes the put,
        // get and delete resolvers in that order and builds only once all three are set. The
        // resolvers are created here with new, not injected. Classes from both db_model and
        // ui_model get mappings, so screen models go through this same instance. To add a model
        // type, give it its own resolvers and another addTypeMapping call before the final
        // build().
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(sqLiteOpenHelper)
                .addTypeMapping(
                        InspUserInfo.class, SQLiteTypeMapping.<InspUserInfo>builder()
                                .putResolver(new UserStorIOSQLitePutResolver())
                                .getResolver(new UserStorIOSQLiteGetResolver())
                                .deleteResolver(new UserStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        CurrentInspectionUiModel.class, SQLiteTypeMapping.<CurrentInspectionUiModel>builder()
                                .putResolver(new CurrentInspectionsStorIOSQLitePutResolver())
                                .getResolver(new CurrentInspectionsStorIOSQLiteGetResolver())
                                .deleteResolver(new CurrentInspectionsStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        DetailInspectionUiModel.class, SQLiteTypeMapping.<DetailInspectionUiModel>builder()
                                .putResolver(new DetailInspectionStorIOSQLitePutResolver())
                                .getResolver(new DetailInspectionStorIOSQLiteGetResolver())
                                .deleteResolver(new DetailInspectionStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        InspectionDbModel.class, SQLiteTypeMapping.<InspectionDbModel>builder()
                                .putResolver(new InspectionStorIOSQLItePutResolver())
                                .getResolver(new InspectionStorIOSQLIteGetResolver())
                                .deleteResolver(new InspectionStorIOSQLIteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        VesselDBModel.class, SQLiteTypeMapping.<VesselDBModel>builder()
                                .putResolver(new VesselStorIOSQLitePutResolver())
                                .getResolver(new VesselStorIOSQLiteGetResolver())
                                .deleteResolver(new VesselStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        OperatorDBModel.class, SQLiteTypeMapping.<OperatorDBModel>builder()
                                .putResolver(new OperatorStroIOSQLitePutResolver())
                                .getResolver(new OperatorStorIOSQLiteGetResolver())
                                .deleteResolver(new OperatorStroIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        DeficiencyDBModel.class, SQLiteTypeMapping.<DeficiencyDBModel>builder()
                                .putResolver(new DeficiencyStorIOSQLitePutResolver())
                                .getResolver(new DeficiencyStorIOSQLiteGetResolver())
                                .deleteResolver(new DeficiencyStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        DeficiencyTypeDBModel.class, SQLiteTypeMapping.<DeficiencyTypeDBModel>builder()
                                .putResolver(new DeficiencyTypeStorIOSQLitePutResolver())
                                .getResolver(new DeficiencyTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new DeficiencyTypeStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        InspectionHistoryDBModel.class, SQLiteTypeMapping.<InspectionHistoryDBModel>builder()
                                .putResolver(new InspectionHistoryStorIOSQLItePutResolver())
                                .getResolver(new InspectionHistoryStorIOSQLIteGetResolver())
                                .deleteResolver(new InspectionHistoryStorIOSQLIteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        DeficiencyUiModel.class, SQLiteTypeMapping.<DeficiencyUiModel>builder()
                                .putResolver(new DeficiencyUIStorIOSQLitePutResolver())
                                .getResolver(new DeficiencyUIStorIOSQLiteGetResolver())
                                .deleteResolver(new DeficiencyUIStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        FileDBModel.class, SQLiteTypeMapping.<FileDBModel>builder()
                                .putResolver(new FileStorIOSQLitePutResolver())
                                .getResolver(new FileStorIOSQLiteGetResolver())
                                .deleteResolver(new FileStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        AdditionalInspectionInfoDBModel.class, SQLiteTypeMapping.<AdditionalInspectionInfoDBModel>builder()
                                .putResolver(new AdditionalInspectionInfoStorIOSQLitePutResolver())
                                .getResolver(new AdditionalInspectionInfoStorIOSQLiteGetResolver())
                                .deleteResolver(new AdditionalInspectionInfoStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        CurrentReinspectionDetailUiModel.class, SQLiteTypeMapping.<CurrentReinspectionDetailUiModel>builder()
                                .putResolver(new CurrentReinspectionDetailUIStorIOSQLitePutResolver())
                                .getResolver(new CurrentReinspectionDetailUIStorIOSQLiteGetResolver())
                                .deleteResolver(new CurrentReinspectionDetailUIStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        CurrentReinspectionUiModel.class, SQLiteTypeMapping.<CurrentReinspectionUiModel>builder()
                                .putResolver(new CurrentReinspectionUIStorIOSQLitePutResolver())
                                .getResolver(new CurrentReinspectionUIStorIOSQLiteGetResolver())
                                .deleteResolver(new CurrentReinspectionUIStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        OrganizationDBModel.class, SQLiteTypeMapping.<OrganizationDBModel>builder()
                                .putResolver(new OrganizationStorIOSQLitePutResolver())
                                .getResolver(new OrganizationStorIOSQLiteGetResolver())
                                .deleteResolver(new OrganizationStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        BaseFieldDBModel.class, SQLiteTypeMapping.<BaseFieldDBModel>builder()
                                .putResolver(new InspectionTemplateBaseFieldStorIOSQLitePutResolver())
                                .getResolver(new InspectionTemplateBaseFieldStorIOSQLiteGetResolver())
                                .deleteResolver(new InspectionTemplateBaseFieldStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        BasePageDBModel.class, SQLiteTypeMapping.<BasePageDBModel>builder()
                                .putResolver(new InspectionTemplateBasePageStorIOSQLitePutResolver())
                                .getResolver(new InspectionTemplateBasePageStorIOSQLiteGetResolver())
                                .deleteResolver(new InspectionTemplateBasePageStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        VesselTypeDBModel.class, SQLiteTypeMapping.<VesselTypeDBModel>builder()
                                .putResolver(new VesselTypeStorIOSQLitePutResolver())
                                .getResolver(new VesselTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new VesselTypeStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        ActionCodeDBModel.class, SQLiteTypeMapping.<ActionCodeDBModel>builder()
                                .putResolver(new ActionCodeStorIOSQLitePutResolver())
                                .getResolver(new ActionCodeStorIOSQLiteGetResolver())
                                .deleteResolver(new ActionCodeStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        CertificateTypeDBModel.class, SQLiteTypeMapping.<CertificateTypeDBModel>builder()
                                .putResolver(new CertificateTypeStorIOSQLitePutResolver())
                                .getResolver(new CertificateTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new CertificateTypeStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        InspectionRequestUIModel.class, SQLiteTypeMapping.<InspectionRequestUIModel>builder()
                                .putResolver(new InspectionRequestUIStorIOSQLitePutResolver())
                                .getResolver(new InspectionRequestUIStorIOSQLiteGetResolver())
                                .deleteResolver(new InspectionRequestUIStorIOSQLiteDeleteResolver())
                                .build()
                )
                .addTypeMapping(
                        DetailInspectionRequestUIModel.class, SQLiteTypeMapping.<DetailInspectionRequestUIModel>builder()
                                .putResolver(new DetailInspectionRequestUIStorIOSQLitePutResolver())
                                .getResolver(new DetailInspectionRequestUIStorIOSQLiteGetResolver())
                                .deleteResolver(new DetailInspectionRequestUIStorIOSQLiteDeleteResolver())
                                .build()
                )
                .build();
    }

    @Provides
    @Singleton
    public SQLiteOpenHelper provideSQLiteOpenHelper(
            @ApplicationContext Context context) {
        // The method returns the Android base type SQLiteOpenHelper, so consumers such as
        // provideStorIOSQLite depend only on that class. Only this line refers to the concrete
        // DatabaseOpenHelper, which is the one place to change if a different helper is needed.
        return new DatabaseOpenHelper(context);
    }


}
